/*
 * Checks the rules under the game jobs. Levels past those in levels.json are generated and timed,
 * and the per-point and per-dot time rates follow the player's results. Continue in mode 1 adds
 * time and spends gems, and data and theme saved in one run are read back after a restart. Each
 * check compares c_Data and the shared c_GameState before and after steps driven through the host.
 */
package com.valritor.squares;

import static org.junit.Assert.*;

import org.junit.Test;

/** The rules under the game jobs: generated levels and their time, continue, and the saved data. */
public class GameRulesTest extends GameTestBase{
	private static c_GameState state(){
		return bb_manager_data.g_sharedGameState;
	}
	private static int balance(){
		return bb_manager_currency.g_currencyManager.p_getBalance();
	}
	private void tapResult(boolean cont){
		c_ResultScene r=(c_ResultScene)host.scene();
		host.tap(cont?r.m_continueButton:r.m_playButton);
	}

	@Test
	public void levelsPastTheFileAreGeneratedAndTheTimeRateFollowsThePlayer(){
		int seed=bb_random.g_Seed;
		c_GameState even=c_GameState.m_makeGameState(6),odd=c_GameState.m_makeGameState(7);
		// Making a level's state leaves the shared random seed as it was, and the same level
		// always yields the same goal.
		assertEquals(seed,bb_random.g_Seed);
		assertEquals(even.m_targetScore,c_GameState.m_makeGameState(6).m_targetScore);
		// Even levels have a score goal that is a multiple of 100 from 200 to 800. Time is 800 ms
		// per point, so 400 points give 320 s.
		assertTrue(even.m_isScoreGoal && even.m_targetScore%100==0 && even.m_targetScore>=200 && even.m_targetScore<=800);
		assertEquals(800*even.m_targetScore/1000,even.m_timeSec);
		int colours=0,dots=0;
		for(int c:odd.m_targetCount){
			if(c==0) continue;
			colours++;
			dots+=c;
			// Odd levels count dots. Each used colour's goal is a multiple of 5 from 10 to 40, and
			// c==dots/colours holds only if all goals are equal: 10 then 15 gives 25/2 = 12, not
			// 15.
			assertTrue(c%5==0 && c>=10 && c<=40 && c==dots/colours);
		}
		assertTrue(!odd.m_isScoreGoal && colours>=2 && colours<=4);
		// 5000 ms per dot, so two colours of 20 dots give 200 s.
		assertEquals(5000*dots/1000,odd.m_timeSec);
		// level 6 through the game, 20 ms per point: the goal is reached and the rate moves halfway to the player's
		c_Data.m_setLevel(6);
		c_Data.m_setTimePerPointMs(20);
		c_GameScene g=play(1);
		assertTrue(state().m_isScoreGoal);
		assertEquals(even.m_targetScore,state().m_targetScore);
		// 20 ms per point, so a 200-point goal lasts 4 s.
		assertEquals(20*even.m_targetScore/1000,state().m_timeSec);
		host.waitMs(1100);
		// Adding the whole goal at once reaches it.
		g.p_addToScore(state().m_targetScore);
		host.waitMs(700);
		assertTrue(host.scene() instanceof c_ResultScene);
		int elapsedMs=(state().m_timeSec-state().m_remainingTime)*1000;
		assertTrue(elapsedMs>0);
		// The rate moves halfway to the player's: 2000 ms elapsed over 200 points gives
		// (20+10)*0.5 = 15.
		assertEquals((int)((20+elapsedMs/state().m_targetScore)*0.5f),c_Data.m_getTimePerPointMs());
		int perPoint=c_Data.m_getTimePerPointMs();
		assertEquals(7,c_Data.m_getLevel());
		// level 7 counts dots; running out of time and going home gives 10% more time per dot
		c_Data.m_setTimePerDotMs(15);
		tapResult(false);
		assertEquals(15*dots/1000,state().m_timeSec);
		host.waitMs(4300);
		assertTrue(host.scene() instanceof c_ResultScene);
		host.back();
		// 15 * 1.1 = 16.5, cut to 16; the per-point rate and the level stay as they were, and the
		// save is erased.
		assertEquals(16,c_Data.m_getTimePerDotMs());
		assertEquals(perPoint,c_Data.m_getTimePerPointMs());
		assertEquals(7,c_Data.m_getLevel());
		assertNull(c_Data.m_getGameInProgress(1));
		// levels.json holds levels 1-5
		c_Data.m_setLevel(5);
		play(1);
		// Level 5 is read from the file: 270 s and 15 dots each of colours 2, 3 and 4.
		assertEquals(270,state().m_timeSec);
		assertArrayEquals(new int[]{0,0,15,15,15},state().m_targetCount);
	}

	@Test
	public void continueInModeOneAddsAQuarterOfTheTimeUntilTheGemsRunOut(){
		// generated level 6 (200 points) at 40 ms per point lasts 8 s
		c_Data.m_setLevel(6);
		c_Data.m_setTimePerPointMs(40);
		c_GameScene g=play(1);
		assertEquals(8,state().m_timeSec);
		// 10300 ms covers the 8 s level and the move to the result, where only continue is
		// offered.
		host.waitMs(10300);
		c_ResultScene r=(c_ResultScene)host.scene();
		assertNull(r.m_playButton);
		tapResult(true);
		assertSame(g,host.scene());
		assertEquals(50,balance());
		// A new manager reading the stored balance also finds 50, so the spend was saved.
		assertEquals(50,new c_CurrencyManager().m_CurrencyManager_new("").p_getBalance());
		// 8 s * 1.25 = 10 s, the 2 s added left to play
		assertEquals(10,state().m_timeSec);
		assertFalse(state().m_isFail || g.m_isInputLocked);
		// The clock restarts with only the added 2 s.
		assertTrue(g.m_clockWidget.m_isRunning && g.m_clockWidget.m_timeAtStartMs==2000);
		host.waitMs(3200);
		tapResult(true);
		assertEquals(0,balance());
		// 10 s * 1.25 = 12.5 s, cut to 12
		assertEquals(12,state().m_timeSec);
		assertEquals(2000,g.m_clockWidget.m_timeAtStartMs);
		host.waitMs(3200);
		tapResult(true);
		// With no gems left, continue opens the shop instead.
		assertTrue(host.scene() instanceof c_PurchaseScene);
		assertEquals(0,balance());
		// back from the shop, too poor to continue: start over plays level 6 again, with 10% more time per point
		host.back();
		tapResult(false);
		// 40 * 1.1 = 44 ms per point after the loss.
		assertEquals(44,c_Data.m_getTimePerPointMs());
		assertNotSame(g,host.scene());
		assertEquals(0,bb_director.g_sceneStack.p_Size());
		// 200 points at 44 ms is 8.8 s, cut to 8.
		assertEquals(8,state().m_timeSec);
		assertFalse(state().m_isFail);
	}

	@Test
	public void whatOneRunSavesTheNextReadsBack(){
		c_Data.m_setTheme("dark.json");
		c_Data.m_setLevel(4);
		// The theme and level are saved before the game so that the restart can read them back.
		c_Data.m_saveData(false);
		c_GameScene g=play(0);
		int[][] p=g.m_boardArea.m_mainBoard.p_getPattern();
		int colour=-1;
		for(int[] row:p) for(int c:row) colour=Math.max(colour,c);
		for(int[] row:p) for(int j=0;j<row.length;j++) row[j]=row[j]<0?colour:-1;
		g.m_boardArea.m_boards.p_Get2(2).p_addDots(p);
		host.tap(g.m_boardArea.m_boards.p_Get2(2));
		host.waitMs(900);
		String boards=g.m_boardArea.p_toJSON().p_ToJSONString();
		host.back();
		bb_manager_currency.g_currencyManager.p_addToBalance(-30);
		// stored as standard Base64 of the XOR-ed JSON
		byte[] bytes=java.util.Base64.getDecoder().decode(bb_director.g_sharedPreferences.p_GetItem2("data",""));
		int[] raw=new int[bytes.length];
		for(int i=0;i<raw.length;i++) raw[i]=bytes[i]&255;
		// XOR hides the keys, so the decoded bytes alone do not contain "best_score".
		assertFalse(bb_std_lang.fromChars(raw).contains("best_score"));
		c_JSONObject json=(c_JSONObject)c_JSONData.m_ReadJSON(bb_std_lang.fromChars(c_XORCipher.m_decode(raw)));
		assertEquals(68,json.p_GetItem3("best_score",0));
		restart();
		assertEquals("dark.json",c_Data.m_getTheme());
		int[] dark=new c_ThemeData().m_ThemeData_new("dark.json").p_c("bgScene");
		// The restored theme's background colour is the dark theme's and differs from the default
		// theme's.
		assertArrayEquals(dark,bb_manager_colors.g_theme.p_c("bgScene"));
		assertFalse(java.util.Arrays.equals(dark,new c_ThemeData().m_ThemeData_new("default.json").p_c("bgScene")));
		assertEquals(68,c_Data.m_getBestScore());
		// 70 after the restart shows that the balance left after spending 30 was saved.
		assertEquals(70,balance());
		g=play(0);
		assertEquals(boards,g.m_boardArea.p_toJSON().p_ToJSONString());
		assertEquals(68,state().m_achievedScore);
		host.back();
		play(1);
		// Level 4 is read from the file: 300 s and a 400-point goal.
		assertEquals(300,state().m_timeSec);
		assertEquals(400,state().m_targetScore);
	}
}
