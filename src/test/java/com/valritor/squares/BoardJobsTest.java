/*
 * Plays the board jobs by tapping the screen points where nodes are drawn, then checks patterns,
 * score, boost charge and saved data. Patterns are 3x3 int arrays, with -1 for an empty cell and 0
 * upwards for a dot colour. centre turns a node into a tap point, complement builds a side board
 * that a piece fills in one colour, and savedData reads back what the game stored. tapTheHand
 * follows the tutorial hand and reports which node it pointed at.
 */
package com.valritor.squares;

import static org.junit.Assert.*;

import org.junit.Test;

/** The board jobs, played by tapping where the game draws its boards, buttons and hand. */
public class BoardJobsTest extends GameTestBase{
	/**
	 * Colour-2 dots at (0,0), (1,0) and (1,1).
	 */
	static final int[][] L_PIECE={{2,-1,-1},{2,2,-1},{-1,-1,-1}};

	@Test
	public void tapOnTheCentreBoardTurnsThePieceClockwise(){
		c_Board main=play(0).m_boardArea.m_mainBoard;
		main.p_removeAllDots();
		main.p_addDots(L_PIECE);
		c_Dot dot=main.m_dots[0][0];
		// Positions are taken before the tap, just after it and after 400 ms, so the test sees
		// both which way the dot starts and where it ends.
		float[] c=centre(main),p0=centre(dot);
		host.tap(main);
		float[] p1=centre(dot);
		host.waitMs(400);
		float[] p2=centre(dot);
		// A clockwise turn maps (0,0) to (0,2), (1,0) to (0,1) and keeps (1,1), giving the pattern
		// shown.
		assertArrayEquals(new int[][]{{-1,2,2},{-1,2,-1},{-1,-1,-1}},main.p_getPattern());
		assertArrayEquals(c_ArrayUtil3.m_rotateClockwise(L_PIECE),main.p_getPattern());
		// on the screen (y downwards) the top-left dot went on its way to the top-right corner
		assertTrue((p0[0]-c[0])*(p1[1]-c[1])-(p0[1]-c[1])*(p1[0]-c[0])>0);
		// On screen a clockwise quarter turn about the centre maps offset (dx,dy) to (-dy,dx), so
		// top-left (-d,-d) ends at top-right (d,-d), within 1 px.
		assertEquals(c[0]-(p0[1]-c[1]),p2[0],1);
		assertEquals(c[1]+(p0[0]-c[0]),p2[1],1);
		// Once the animation is over, the dot's own row and column match the turn, the board is
		// unlocked and arrow 0 is visible.
		assertTrue(dot.m_row==0 && dot.m_col==2 && !main.m_isLocked && main.m_arrows[0].p_visible());
	}

	@Test
	public void tapOnASideBoardPlacesThePieceOnlyWhereItFitsAndSaves(){
		c_BoardArea area=play(0).m_boardArea;
		int[][] piece=area.m_mainBoard.p_getPattern();
		// Board 0 gets the piece's own pattern, so the piece cannot be placed there; board 7 is
		// empty.
		c_Board blocked=area.m_boards.p_Get2(0),target=area.m_boards.p_Get2(7);
		blocked.p_addDots(piece);
		host.tap(blocked);
		host.waitMs(400);
		// The refused tap leaves the piece on the main board and board 0 as it was.
		assertArrayEquals(piece,area.m_mainBoard.p_getPattern());
		assertArrayEquals(piece,blocked.p_getPattern());
		host.tap(target);
		host.waitMs(400);
		assertArrayEquals(piece,target.p_getPattern());
		// After a placement the main board holds a new piece and the area is unlocked again.
		assertFalse(area.m_mainBoard.p_isEmpty());
		assertFalse(area.m_isLocked);
		// The save holds nine boards in one array, with the main board at index 4, so side board 7
		// is stored at index 8.
		c_JSONDataItem[] boards=((c_JSONArray)((c_JSONObject)savedData().p_GetItem("in_progress_0")).p_GetItem("boards")).m_values.p_ToArray();
		assertArrayEquals(target.p_get1DArray(),c_GameState.m_toIntArray((c_JSONArray)boards[8]));
		assertArrayEquals(area.m_mainBoard.p_get1DArray(),c_GameState.m_toIntArray((c_JSONArray)boards[4]));
	}

	@Test
	public void fillingABoardInOneColourClearsItAndScores68(){
		c_GameScene gs=play(0);
		c_BoardArea area=gs.m_boardArea;
		c_Board target=area.m_boards.p_Get2(3);
		// The board is given dots on every cell the piece leaves empty, so placing the piece fills
		// it in a single colour.
		target.p_addDots(complement(area.m_mainBoard.p_getPattern()));
		host.tap(target);
		host.waitMs(900);
		assertTrue(target.p_isEmpty());
		// 9 dots at 2 points each, plus the one-colour bonus of 50, gives 68, and the bonus is
		// shown as a "+50" label.
		assertEquals(9*2+50,bb_manager_data.g_sharedGameState.m_achievedScore);
		assertTrue(host.show().contains("\"+50\""));
		assertEquals(10,gs.m_panicButton.p_charge2());
		assertEquals(1,area.m_fullBoardCount);
		assertFalse(area.m_mainBoard.p_isEmpty());
	}

	@Test
	public void fullBoostBarDiscardsThePieceAndClearsTheBestBoardInOneColour(){
		c_GameScene gs=play(0);
		c_BoardArea area=gs.m_boardArea;
		// Board 0 mixes colours 1 and 2, while board 1 holds colour 3 only. The boost fills board
		// 1 in colour 3 and clears it for 9*2+50, and it leaves board 0 alone.
		area.m_boards.p_Get2(0).p_addDots(new int[][]{{1,-1,-1},{-1,2,-1},{-1,-1,-1}});
		area.m_boards.p_Get2(1).p_addDots(new int[][]{{-1,3,-1},{-1,-1,-1},{3,-1,-1}});
		// A full charge makes the button usable; the full-board clear that follows charges it back
		// to 10.
		gs.m_panicButton.p_charge(100);
		host.tap(gs.m_panicButton);
		host.waitMs(1000);
		assertEquals(9*2+50,bb_manager_data.g_sharedGameState.m_achievedScore);
		assertEquals(10,gs.m_panicButton.p_charge2());
		assertArrayEquals(new int[][]{{1,-1,-1},{-1,2,-1},{-1,-1,-1}},area.m_boards.p_Get2(0).p_getPattern());
		for(int i=1;i<8;i++) assertTrue(area.m_boards.p_Get2(i).p_isEmpty());
		assertFalse(area.m_mainBoard.p_isEmpty() || gs.m_isInputLocked || area.m_isLocked);
	}

	@Test
	public void tutorialHandShowsWhereToTapAndTheSeenFlagIsSaved(){
		c_GameScene gs=play(0);
		c_BoardArea area=gs.m_boardArea;
		// the piece fits board 5, filling it in one colour, but only after a turn
		area.m_mainBoard.p_removeAllDots();
		area.m_mainBoard.p_addDots(new int[][]{{0,0,-1},{-1,-1,-1},{-1,-1,-1}});
		c_Board best=area.m_boards.p_Get2(5);
		best.p_addDots(new int[][]{{0,0,-1},{0,0,-1},{0,0,0}});
		// With one full board already counted, clearing board 5 is the second, and after it the
		// hand moves to the boost.
		area.m_fullBoardCount=1;
		area.p_positionTutorialHand();
		// The hand first points at the main board to turn the piece, then at board 5 to place it.
		assertSame(area.m_mainBoard,tapTheHand(area.m_tutorial));
		host.waitMs(400);
		assertSame(best,tapTheHand(area.m_tutorial));
		host.waitMs(900);
		assertTrue(best.p_isEmpty());
		// after the second full board the hand shows the boost, given a full charge
		assertEquals(100,gs.m_panicButton.p_charge2());
		assertFalse(area.m_tutorial.m_hand.p_visible());
		// The boost hint is on the scene's tutorial layer, not the board area's.
		assertSame(gs.m_panicButton,tapTheHand(gs.m_tutorial));
		host.waitMs(1000);
		assertFalse(gs.m_tutorial.m_hand.p_visible());
		// Using the boost ends the mode 0 tutorial, which is saved as "tut0".
		assertTrue(savedData().p_GetItem5("tut0",false));
		// a level with hasTutorial shows the hand too
		host.back();
		c_GameScene level=play(1);
		assertTrue(level.m_boardArea.m_tutorial.m_hand.p_visible());
		level.m_panicButton.p_charge(100);
		host.tap(level.m_panicButton);
		host.waitMs(1000);
		assertTrue(savedData().p_GetItem5("tut1",false));
	}

	/** Waits until the hand's fingertip rests, taps there and returns the node under it. */
	private c_Node2d tapTheHand(c_TutorialLayer layer){
		c_Hand hand=layer.m_hand;
		assertTrue(hand.p_visible());
		// The hand moves towards the layer's last tap position. Tapping before it rests within 1
		// px, which may take up to 2.5 s, would hit the wrong spot.
		assertTrue(host.waitFor(() -> Math.abs(hand.p_x()-layer.m_lastTapPos.m_x)<1 && Math.abs(hand.p_y()-layer.m_lastTapPos.m_y)<1,2500));
		// The hand's position is in layer coordinates and is converted to scene coordinates before
		// the tap.
		c_Point p=layer.p_toScene(hand.p_x(),hand.p_y());
		float x=p.m_x,y=p.m_y;
		c_GameScene gs=(c_GameScene)host.scene();
		c_Node2d under=gs.m_panicButton.p_containsPoint(x,y) ? gs.m_panicButton : gs.m_boardArea.m_mainBoard.p_containsPoint(x,y) ? gs.m_boardArea.m_mainBoard : null;
		// Side boards are checked last, so a side board under the point wins over the button and
		// the main board.
		for(int i=0;i<8;i++) if(gs.m_boardArea.m_boards.p_Get2(i).p_containsPoint(x,y)) under=gs.m_boardArea.m_boards.p_Get2(i);
		host.tap(x,y);
		return under;
	}
	/** Dots in the piece's colour on every cell the piece leaves empty. */
	static int[][] complement(int[][] piece){
		// The piece has one colour, so the largest value is that colour; an empty piece leaves -1.
		int colour=-1;
		for(int[] row:piece) for(int v:row) colour=Math.max(colour,v);
		int[][] res=new int[piece.length][piece.length];
		// Cells the piece leaves empty get its colour and its dots become -1. For the L piece that
		// gives colour 2 on the six other cells.
		for(int i=0;i<piece.length;i++) for(int j=0;j<piece.length;j++) res[i][j]=piece[i][j]<0 ? colour : -1;
		return res;
	}
	static float[] centre(c_Node2d node){
		// This is the middle of the node in scene coordinates, the point host.tap(node) uses.
		c_Point p=node.p_toScene(node.p_width()*0.5f,node.p_height()*0.5f);
		return new float[]{p.m_x,p.m_y};
	}
	/** c_Data as the preferences hold it: Base64, XOR, JSON. */
	static c_JSONObject savedData(){
		// The preferences hold JSON with the encoded game data under "data". It is undone in
		// reverse order: Base64, then XOR, then parsed as JSON.
		c_JSONObject prefs=(c_JSONObject)c_JSONData.m_ReadJSON(bb_app.g_LoadState());
		return (c_JSONObject)c_JSONData.m_ReadJSON(bb_std_lang.fromChars(c_XORCipher.m_decode(c_Base64.m_decode(prefs.p_GetItem2("data","")))));
	}
}
