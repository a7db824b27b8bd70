// Stand-in for the Google Mobile Ads (AdMob) legacy RewardItem (not Google's code).
package com.google.android.gms.ads.reward;

public interface RewardItem {
	String getType();

	int getAmount();
}
