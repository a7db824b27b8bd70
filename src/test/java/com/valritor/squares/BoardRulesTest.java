package com.valritor.squares;

import static org.junit.Assert.*;

import org.junit.Test;

/** The board rules the jobs rest on: fitting and turning pieces, making them, clearing and scoring, getting stuck. */
public class BoardRulesTest extends GameTestBase{
	static final int[][] DOMINO={{0,0,-1},{-1,-1,-1},{-1,-1,-1}};

	@Test
	public void piecesFitWhereNoDotIsTakenInSomeTurn(){
		c_BoardArea area=play(0).m_boardArea;
		setPiece(area,DOMINO);
		for(int i=0;i<8;i++){
			c_Board b=area.m_boards.p_Get2(i);
			b.p_addDots(allBut(new int[][]{{1,0},{2,0}}));
			assertFalse(b.p_canReceive(DOMINO));
			assertTrue(b.p_canReceive(turned(DOMINO,3)));
		}
		assertTrue(area.p_isPlayable());
		// a new piece has the dots of a board with room, in one colour, turned away from the fit
		area.m_mainBoard.p_removeAllDots();
		assertTrue(area.p_generateDots(2,0,true,false));
		int[][] piece=area.m_mainBoard.p_getPattern();
		assertEquals(2,count(piece));
		assertTrue(colour(piece)>=0);
		assertFalse(area.m_boards.p_Get2(0).p_canReceive(piece));
		assertTrue(area.p_isPlayable());
		// with one more dot on each board no turn fits, and mode 0 does not make the piece smaller
		for(int i=0;i<8;i++) area.m_boards.p_Get2(i).p_addDot(2,0,1);
		assertFalse(area.p_isPlayable());
		area.m_mainBoard.p_removeAllDots();
		assertFalse(area.p_generateDots(2,0,true,false));
		assertEquals(2,count(area.m_mainBoard.p_getPattern()));
	}

	@Test
	public void clearingScoresTwoPerMainColourDotAndOneForOthers(){
		c_GameScene gs=play(0);
		c_Board b=gs.m_boardArea.m_boards.p_Get2(2);
		// colour 4 comes first, colour 2 is the most frequent
		b.p_addDots(new int[][]{{4,2,2},{2,4,2},{2,2,4}});
		// what the boost's auto-fill foresees is what the clear credits
		assertEquals(6*2+3,b.p_getAutoFillScore(0));
		b.p_unload();
		host.waitMs(700);
		assertTrue(b.p_isEmpty());
		assertEquals(6*2+3,bb_manager_data.g_sharedGameState.m_achievedScore);
		assertEquals(5,gs.m_panicButton.p_charge2());
		assertFalse(host.show().contains("+50"));
		assertEquals(1,gs.m_boardArea.m_fullBoardCount);
		// the best score (0) is beaten, so bigger pieces come
		assertSame(c_Config.m_DOT_PROBABILITY_TOUGH,gs.m_boardArea.m_dotProbability);
	}

	@Test
	public void countGoalTakesTheOneColourBonusAsDotsAndPiecesShrinkToFit(){
		c_GameScene gs=play(1);
		c_GameState state=bb_manager_data.g_sharedGameState;
		assertFalse(state.m_isScoreGoal);
		c_BoardArea area=gs.m_boardArea;
		c_Board b=area.m_boards.p_Get2(4);
		b.p_addDots(new int[][]{{1,1,1},{1,1,1},{1,1,1}});
		b.p_unload();
		host.waitMs(700);
		// 9 dots and the bonus of 5, up to the level's goal of 10
		assertEquals(10,state.m_achievedCount[1]);
		assertEquals(0,state.m_achievedScore);
		assertTrue(host.show().contains("\"+5\""));
		assertEquals(10,gs.m_panicButton.p_charge2());
		for(int i=0;i<8;i++) area.m_boards.p_Get2(i).p_addDots(allBut(new int[][]{{1,1}}));
		area.m_mainBoard.p_removeAllDots();
		assertTrue(area.p_generateDots(4,0,true,true));
		assertEquals(1,count(area.m_mainBoard.p_getPattern()));
		assertTrue(area.p_isPlayable());
	}

	@Test
	public void noRoomForThePieceInAnyTurnEndsTheGame(){
		c_BoardArea area=play(0).m_boardArea;
		for(int i=0;i<8;i++) area.m_boards.p_Get2(i).p_addDots(allBut(new int[][]{{1,1}}));
		setPiece(area,DOMINO);
		assertFalse(area.p_refillAndUnlock());
		assertTrue(bb_manager_data.g_sharedGameState.m_isFail && area.m_isLocked);
		// the board turns four times, showing that no turn fits, then the result comes
		host.waitMs(2350);
		assertEquals(4,area.m_failRotateCount);
		assertArrayEquals(DOMINO,area.m_mainBoard.p_getPattern());
		assertTrue(host.scene() instanceof c_GameScene);
		host.waitMs(700);
		assertTrue(host.scene() instanceof c_ResultScene);
	}

	private static void setPiece(c_BoardArea area,int[][] piece){
		area.m_mainBoard.p_removeAllDots();
		area.m_mainBoard.p_addDots(piece);
	}
	/** A board full of mixed colours but for the given cells. */
	private static int[][] allBut(int[][] cells){
		int[][] res=new int[3][3];
		for(int i=0;i<9;i++) res[i/3][i%3]=i%5;
		for(int[] c:cells) res[c[0]][c[1]]=-1;
		return res;
	}
	private static int[][] turned(int[][] p,int n){
		for(int i=0;i<n;i++) p=c_ArrayUtil3.m_rotateClockwise(p);
		return p;
	}
	private static int count(int[][] p){
		int n=0;
		for(int[] row:p) for(int v:row) if(v>=0) n++;
		return n;
	}
	/** The pattern's one colour, or -1 when it has several. */
	private static int colour(int[][] p){
		int c=-1;
		for(int[] row:p) for(int v:row) if(v>=0){ if(c>=0 && c!=v) return -1; c=v; }
		return c;
	}
}
