package com.valritor.squares;

import com.android.vending.billing.InAppBillingService;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Starts the game as the start command does, on the same screen, for each test. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers="w360dp-h640dp-port-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class GameTestBase{
	GameHost host;

	@Before
	public void startGame(){
		InAppBillingService.buyResponse=InAppBillingService.RESULT_BILLING_UNAVAILABLE;
		host=new GameHost();
	}
	/** Taps the title's mode button. */
	c_GameScene play(int mode){
		host.tap(((c_TitleScene)host.scene()).m_modeButtons[mode]);
		return (c_GameScene)host.scene();
	}
	/** Ends the app and starts it again, with what it saved. */
	void restart(){
		host.activity.finish();
		host=new GameHost();
	}
	/** Loses level 1 of "Beat the clock": the clock is wound to its end rather than waited out (150 s). */
	c_ResultScene loseLevel(){
		play(1).m_clockWidget.m_timeAtStartMs=0;
		host.waitMs(2600);
		return (c_ResultScene)host.scene();
	}
}
