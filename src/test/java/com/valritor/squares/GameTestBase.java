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
}
