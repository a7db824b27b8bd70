/*
 * Plays whole games through the host and checks both what is shown and what c_Data keeps between
 * runs. It covers the mode 0 best-score game, the mode 1 timed levels, pausing, leaving and
 * resuming, continuing with gems, and the result buttons. clearBoard and stick are the two moves
 * the tests build on. clearBoard clears a side board in one colour for 68 points, and stick fills
 * every side board and waits until the result scene is up. restart(), from GameTestBase, starts a
 * new run that has to read back what was saved.
 */
package com.valritor.squares;

import static org.junit.Assert.*;

import org.junit.Test;

/** The jobs of playing a game, from the title's mode buttons to the result screen and back. */
public class GameFlowTest extends GameTestBase{
	private static c_GameState state(){
		return bb_manager_data.g_sharedGameState;
	}
	private static String boards(c_GameScene g){
		return g.m_boardArea.p_toJSON().p_ToJSONString();
	}
	/** Fills side board i around the piece in the piece's colour, then places the piece there: a monochrome clear. */
	private void clearBoard(c_GameScene g,int i){
		int[][] p=g.m_boardArea.m_mainBoard.p_getPattern();
		// The piece has one colour, so the largest value in the pattern is that colour.
		int colour=-1;
		for(int[] row:p) for(int c:row) colour=Math.max(colour,c);
		// The copy is turned into its complement in place: each empty cell takes the colour and
		// each dot becomes -1.
		for(int[] row:p) for(int j=0;j<row.length;j++) row[j]=row[j]<0?colour:-1;
		c_Board b=g.m_boardArea.m_boards.p_Get2(i);
		b.p_addDots(p);
		host.tap(b);
		// 900 ms lets the placement, the clear and the scoring finish.
		host.waitMs(900);
	}
	/** Fills every side board, so the piece fits nowhere, and lets the stuck sequence run to the result. */
	private void stick(c_GameScene g){
		for(int i=0;i<8;i++){
			c_Board b=g.m_boardArea.m_boards.p_Get2(i);
			// Each board's empty cells get colour i%5, so no board has room left for the piece.
			b.p_addDots(b.p_getEmptyCellsAsPattern(i%5));
		}
		// With no room in any turn this starts the stuck sequence. Four turns of about 2350 ms
		// plus the move to the result fit in 2800 ms.
		g.m_boardArea.p_refillAndUnlock();
		host.waitMs(2800);
	}
	private boolean showsIcon(String image){
		// Sprites are compared by identity with the pooled image, so a match means the same cached
		// instance.
		c_Image img=bb_director.g_imagePool.p_getCached(image,"",1,c_Image.m_DefaultFlags);
		for(int i=0;i<host.scene().m_children.p_Size();i++){
			c_Node2d n=host.scene().m_children.p_Get2(i);
			if(n instanceof c_Sprite && ((c_Sprite)n).m__image==img) return true;
		}
		return false;
	}
	/** Runs mode 1 on generated level 6 (a 200-point goal) with ms per point set so it lasts timeSec seconds. */
	private c_GameScene shortLevel(int timeSec){
		c_Data.m_setLevel(6);
		// 200 points at timeSec*5 ms each last timeSec seconds; for example, 2 s gives 10 ms per
		// point.
		c_Data.m_setTimePerPointMs(timeSec*5);
		return play(1);
	}

	@Test
	public void bestScoreStartsAGameAndAnAutosavedOneResumesAfterARestart(){
		c_GameScene g=play(0);
		assertEquals(0,state().m_gameMode);
		assertTrue(g.m_scoreWidget!=null && g.m_panicButton!=null && g.m_backButton!=null);
		assertTrue(g.m_clockWidget==null && g.m_pauseButton==null);
		assertFalse(g.m_boardArea.m_mainBoard.p_isEmpty());
		// The tap places the piece on board 0, so the boards differ from a fresh game.
		host.tap(g.m_boardArea.m_boards.p_Get2(0));
		host.waitMs(400);
		assertFalse(g.m_boardArea.m_boards.p_Get2(0).p_isEmpty());
		String saved=boards(g);
		restart();
		g=play(0);
		// After restart the same boards JSON shows that the placement was autosaved and resumed.
		assertEquals(saved,boards(g));
	}

	@Test
	public void beatTheClockStartsTheCurrentLevelAndResumesIt(){
		c_GameScene g=play(1);
		assertTrue(g.m_clockWidget!=null && g.m_pauseButton!=null && g.m_scoreWidget==null);
		// level 1 of levels/levels.json
		assertEquals(1,state().m_gameMode);
		assertEquals(150,state().m_timeSec);
		// Level 1 asks for 10 dots each of colours 0 and 1.
		assertArrayEquals(new int[]{10,10,0,0,0},state().m_targetCount);
		assertArrayEquals(new int[]{0,1},state().m_enabledColors);
		assertEquals(150000,g.m_clockWidget.m_timeAtStartMs);
		host.waitMs(1500);
		// After 1.5 s, 148.5 seconds are left and the clock shows 148.
		assertEquals(148,g.m_clockWidget.m_clock.p_time2());
		host.tap(g.m_boardArea.m_boards.p_Get2(0));
		host.waitMs(400);
		String saved=boards(g);
		// The save keeps the remaining whole seconds, somewhere below 150.
		int left=c_Data.m_getGameInProgress(1).p_GetItem3("time",0);
		assertTrue(left>0 && left<150);
		restart();
		g=play(1);
		assertEquals(saved,boards(g));
		assertEquals(150,state().m_timeSec);
		// The resumed clock starts from the saved seconds, while timeSec keeps the level's full
		// 150.
		assertEquals(left*1000,g.m_clockWidget.m_timeAtStartMs);
		assertArrayEquals(new int[]{10,10,0,0,0},state().m_targetCount);
	}

	@Test
	public void modeZeroEndsWhenNoBoardHasRoomWithCrownOrThumbsDown(){
		c_GameScene g=play(0);
		clearBoard(g,0);
		// 9 dots at 2 points plus the 50 bonus give 68.
		assertEquals(68,state().m_achievedScore);
		stick(g);
		c_ResultScene r=(c_ResultScene)host.scene();
		// 68 beats the best score of 0: a crown, a new-game button and no continue, and the mode 0
		// save is removed.
		assertTrue(showsIcon("images/crown.png"));
		assertTrue(host.show().contains("\"68\""));
		assertEquals(68,c_Data.m_getBestScore());
		assertNull(c_Data.m_getGameInProgress(0));
		assertTrue(r.m_playButton!=null && r.m_continueButton==null);
		// the next game falls short of the best: thumbs-down, continue, saved as failed
		host.tap(r.m_homeButton);
		g=play(0);
		// The best score becomes the next game's target.
		assertEquals(68,state().m_targetScore);
		stick(g);
		r=(c_ResultScene)host.scene();
		assertTrue(showsIcon("images/thumbs_down.png"));
		assertTrue(r.m_continueButton!=null && r.m_playButton==null);
		assertEquals(68,c_Data.m_getBestScore());
		// A failed game stays saved with isFail, so continue can resume it.
		assertTrue(c_Data.m_getGameInProgress(0).p_GetItem5("isFail",false));
		// a lower score never replaces the best
		state().p_saveGlobalStats();
		assertEquals(68,c_Data.m_getBestScore());
	}

	@Test
	public void modeOneLevelEndsOnTheGoalOrWhenTimeRunsOut(){
		c_GameScene g=play(1);
		// Each one-colour clear counts towards the dot goals of colours 0 and 1. The loop stops as
		// soon as the scene is no longer the game.
		for(int i=0;i<6 && host.scene()==g;i++)clearBoard(g,i);
		host.waitMs(600);
		assertTrue(host.scene() instanceof c_ResultScene);
		assertTrue(showsIcon("images/thumbs_up.png"));
		assertTrue(host.show().contains("\"Level 1\""));
		assertEquals(2,c_Data.m_getLevel());
		assertNull(c_Data.m_getGameInProgress(1));
		assertTrue(c_Data.m_isTutorialShown(1));
		int elapsedMs=(150-state().m_remainingTime)*1000;
		// The time per dot moves halfway from the starting 5000 ms towards the player's rate over
		// the 20 goal dots. For example, 30 s elapsed gives (5000+1500)*0.5 = 3250.
		assertEquals((int)((5000+elapsedMs/20)*0.5f),c_Data.m_getTimePerDotMs());
		host.back();
		g=shortLevel(2);
		// 4300 ms covers the 2 s level and the sequence that follows it.
		host.waitMs(4300);
		assertTrue(host.scene() instanceof c_ResultScene);
		assertTrue(showsIcon("images/thumbs_down.png"));
		assertTrue(host.show().contains("\"Out of time\""));
		assertNotNull(((c_ResultScene)host.scene()).m_continueButton);
		assertTrue(c_Data.m_getGameInProgress(1).p_GetItem5("isFail",false));
		// A lost level is not passed, so the level stays at 6.
		assertEquals(6,c_Data.m_getLevel());
	}

	@Test
	public void pauseStopsTheClockAndSoDoesPausingTheApp(){
		c_GameScene g=play(1);
		host.waitMs(1100);
		int t=g.m_clockWidget.m_clock.p_time2();
		host.tap(g.m_pauseButton);
		host.waitMs(2000);
		assertEquals(t,g.m_clockWidget.m_clock.p_time2());
		host.tap(g.m_boardArea.m_boards.p_Get2(0));
		host.waitMs(400);
		// While paused, taps on a board place nothing.
		assertTrue(g.m_boardArea.m_boards.p_Get2(0).p_isEmpty());
		host.tap(g.m_pauseButton);
		host.waitMs(1100);
		// resuming keeps whole seconds only
		assertEquals(t-2,g.m_clockWidget.m_clock.p_time2());
		host.tap(g.m_boardArea.m_boards.p_Get2(0));
		host.waitMs(400);
		assertFalse(g.m_boardArea.m_boards.p_Get2(0).p_isEmpty());
		t=g.m_clockWidget.m_clock.p_time2();
		host.activity.onPause();
		host.waitMs(3000);
		host.activity.onResume();
		host.waitMs(100);
		// 3 s with the activity paused cost only one shown second, so the clock did not run while
		// the activity was paused.
		assertEquals(t-1,g.m_clockWidget.m_clock.p_time2());
	}

	@Test
	public void leavingAGameSavesItAndChoosingTheModeAgainResumesIt(){
		c_GameScene g=play(0);
		clearBoard(g,3);
		// A second placement after the clear makes the saved boards differ from those right after
		// the clear.
		host.tap(g.m_boardArea.m_boards.p_Get2(5));
		host.waitMs(400);
		String saved=boards(g);
		host.tap(g.m_backButton);
		assertTrue(host.scene() instanceof c_TitleScene);
		// Back from the game saves it together with its score of 68.
		assertEquals(68,c_Data.m_getGameInProgress(0).p_GetItem3("score",0));
		g=play(0);
		assertEquals(saved,boards(g));
		assertEquals(68,state().m_achievedScore);
		host.back();
		g=play(1);
		host.waitMs(2100);
		int t=g.m_clockWidget.m_clock.p_time2();
		host.back();
		assertTrue(host.scene() instanceof c_TitleScene);
		// Leaving mode 1 saves the remaining seconds the clock showed.
		assertEquals(t,c_Data.m_getGameInProgress(1).p_GetItem3("time",0));
		g=play(1);
		assertEquals(t*1000,g.m_clockWidget.m_timeAtStartMs);
	}

	@Test
	public void continueSpendsGemsClearsABoardAndReturnsToTheSameGame(){
		// With a best score of 500, a stuck game at 0 is a loss that offers continue.
		c_Data.m_setBestScore(500);
		c_GameScene g=play(0);
		stick(g);
		host.tap(((c_ResultScene)host.scene()).m_continueButton);
		assertSame(g,host.scene());
		// Continue takes its cost off the starting balance.
		assertEquals(c_CurrencyManager.m_START_BALANCE-c_CurrencyManager.m_CONTINUE_COST,bb_manager_currency.g_currencyManager.p_getBalance());
		host.waitMs(800);
		int cleared=0;
		for(int i=0;i<8;i++) if(g.m_boardArea.m_boards.p_Get2(i).p_isEmpty()) cleared++;
		// Continue empties exactly one side board and credits 68, the same as a one-colour clear.
		assertEquals(1,cleared);
		assertEquals(68,state().m_achievedScore);
		assertFalse(state().m_isFail || g.m_isInputLocked || g.m_boardArea.m_isLocked);
		assertFalse(g.m_boardArea.m_mainBoard.p_isEmpty());
	}

	@Test
	public void newGameErasesTheSaveStartsAFreshGameAndShowsAnAdWhenDue(){
		c_GameScene g=play(0);
		host.tap(g.m_boardArea.m_boards.p_Get2(0));
		host.waitMs(400);
		stick(g);
		host.tap(((c_ResultScene)host.scene()).m_playButton);
		c_GameScene fresh=(c_GameScene)host.scene();
		assertNotSame(g,fresh);
		assertNull(c_Data.m_getGameInProgress(0));
		// The new game starts with every side board empty.
		for(int i=0;i<8;i++) assertTrue(fresh.m_boardArea.m_boards.p_Get2(i).p_isEmpty());
		host.waitMs(200);
		// After the first new game an interstitial is ready, and after the second new game none
		// is.
		assertTrue(bb_networkadmanager.g_networkAdManager.isInterstitialReady());
		stick(fresh);
		host.tap(((c_ResultScene)host.scene()).m_playButton);
		host.waitMs(200);
		assertFalse(bb_networkadmanager.g_networkAdManager.isInterstitialReady());
	}

	@Test
	public void homeOrBackOnTheResultErasesTheSaveAndShowsTheTitle(){
		c_Data.m_setBestScore(500);
		c_GameScene g=play(0);
		stick(g);
		assertNotNull(c_Data.m_getGameInProgress(0));
		host.tap(((c_ResultScene)host.scene()).m_homeButton);
		assertTrue(host.scene() instanceof c_TitleScene);
		assertNull(c_Data.m_getGameInProgress(0));
		// Home empties the scene stack as well as erasing the save.
		assertEquals(0,bb_director.g_sceneStack.p_Size());
		stick(play(0));
		host.back();
		assertTrue(host.scene() instanceof c_TitleScene);
		assertNull(c_Data.m_getGameInProgress(0));
		assertEquals(0,bb_director.g_sceneStack.p_Size());
	}
}
