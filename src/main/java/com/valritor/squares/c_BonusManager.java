/*
 * Decides whether rewarded ads may be offered: never after a recorded purchase or a remote-config
 * spend prediction, always with a no-spend prediction, otherwise with the configured probability.
 */
package com.valritor.squares;

class c_BonusManager
{
	public static boolean m_canShowRewardedAds(){
		if(bb_director.g_sharedPreferences.p_GetItem5("hadIAP",false)){
			return false;
		}
		if(bb_firebase.g_firebaseClient.p_rcGetBool("pred_spend")){
			return false;
		}
		if(bb_firebase.g_firebaseClient.p_rcGetBool("pred_not_spend")){
			return true;
		}
		float t_rn=bb_random.g_Rnd();
		if(t_rn>bb_firebase.g_firebaseClient.p_rcGetFloat("rewarded_ad_prob")){
			return false;
		}
		return true;
	}
}
