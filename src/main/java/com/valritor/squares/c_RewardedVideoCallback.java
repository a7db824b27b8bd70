/*
 * Adds the rewarded amount to the currency balance, then has the active scene refresh its display
 * when that scene implements c_ICurrencyDisplay.
 */
package com.valritor.squares;

class c_RewardedVideoCallback extends RewardedAdCallback
{
	public final void onRewarded(String t_type,int t_amount){
		bb_manager_currency.g_currencyManager.p_addToBalance(t_amount);
		c_ICurrencyDisplay t_currencyDisplay=bb_std_lang.as(c_ICurrencyDisplay.class,bb_director.g_activeScene);
		if(t_currencyDisplay!=null){
			t_currencyDisplay.p_onCurrencyBalanceChanged();
		}
	}
	public final c_RewardedVideoCallback m_RewardedVideoCallback_new(){
		return this;
	}
	public final void onClosed(){
	}
}
