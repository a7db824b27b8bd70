/*
 * Plays the loss-and-continue path with no gems into the purchase scene. It then checks what an
 * unpaid, a cancelled and a paid purchase, and a rewarded video, each do to the balance and the
 * screen.
 */
package com.valritor.squares;

import static org.junit.Assert.*;

import com.android.vending.billing.InAppBillingService;
import org.junit.Test;

/** Buying gems, the rewarded video, and the purchase and continue rules. */
public class StoreJobsTest extends GameTestBase{
	/** With no gems left, loses a level and taps continue. */
	private c_PurchaseScene continueWithoutGems(){
		bb_manager_currency.g_currencyManager.p_setBalance(0);
		host.tap(loseLevel().m_continueButton);
		return (c_PurchaseScene)host.scene();
	}
	private static int gems(){
		return bb_manager_currency.g_currencyManager.p_getBalance();
	}
	/** Whether the screen shows IAP message i (wrapped lines joined). */
	private boolean showsMsg(int i){
		// The shown text writes each line break as a backslash and an n, so these become spaces
		// before the message is looked up.
		return host.show().replace("\\n"," ").contains(c_UIText.m_iapMsg[bb_director.g_uiLanguageId][i]);
	}

	@Test
	public void buyGemsWithTheStoreUnpaidShowsTheErrorAndAddsNothing(){
		c_PurchaseScene purchase=continueWithoutGems();
		String screen=host.show();
		assertEquals(4,purchase.m_skuButtons.length);
		// The four gem amounts, and their prices from the billing stub's catalogue.
		for(String s : new String[]{"200","600","1500","4000","$1.99","$4.99","$9.99","$19.99"}){
			assertTrue(s,screen.contains("\""+s+"\""));
		}
		host.tap(purchase.m_skuButtons[2]);
		host.waitMs(600);
		assertTrue(showsMsg(4));
		assertEquals(0,gems());
		assertFalse(bb_director.g_sharedPreferences.p_GetItem5("hadIAP",false));
	}

	@Test
	public void rewardedVideoCreditsItsReward(){
		c_PurchaseScene purchase=continueWithoutGems();
		assertNotNull("remote config allows rewarded video",purchase.m_rewardedAdButton);
		assertTrue(host.show().contains(c_UIText.m_watchVideo[bb_director.g_uiLanguageId]));
		host.tap(purchase.m_rewardedAdButton);
		// Gems start at zero here, so 25 is the whole reward.
		assertEquals(25,gems());
		assertTrue(host.scene() instanceof c_ResultScene);
		assertTrue(host.show().contains("\"25\""));
	}

	@Test
	public void onlyAPaidPurchaseCreditsGemsAndContinueThenSpendsThem(){
		c_PurchaseScene purchase=continueWithoutGems();
		InAppBillingService.buyResponse=InAppBillingService.RESULT_USER_CANCELED;
		host.tap(purchase.m_skuButtons[1]);
		// A cancelled purchase shows no message.
		assertNull(purchase.m_toast);
		assertEquals(0,gems());
		InAppBillingService.buyResponse=InAppBillingService.RESULT_OK;
		host.tap(purchase.m_skuButtons[1]);
		assertEquals(600,gems());
		assertTrue(showsMsg(0));
		assertFalse("no rewarded ads after a purchase",c_BonusManager.m_canShowRewardedAds());
		host.waitMs(2100);
		// After the wait, the result scene is current again.
		c_ResultScene result=(c_ResultScene)host.scene();
		assertNull("enough gems: no start over",result.m_playButton);
		c_GameScene game=(c_GameScene)bb_director.g_sceneStack.p_GetLast();
		host.tap(result.m_continueButton);
		assertSame(game,host.scene());
		// The continue took 50 of the 600 gems.
		assertEquals(550,gems());
		assertFalse(bb_manager_data.g_sharedGameState.m_isFail);
		assertEquals(187,bb_manager_data.g_sharedGameState.m_timeSec);
		restart();
		assertEquals("saved, and not credited again when the store reopens",550,gems());
	}
}
