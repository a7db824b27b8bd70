// Stand-in for the Google Mobile Ads (AdMob) legacy RewardedVideoAd (not Google's code); MobileAds
// gives the working instance.
package com.google.android.gms.ads.reward;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;

public interface RewardedVideoAd {
	void loadAd(String adUnitId, AdRequest request);

	boolean isLoaded();

	void show();

	void setRewardedVideoAdListener(RewardedVideoAdListener listener);

	void pause(Context context);

	void resume(Context context);

	void destroy(Context context);
}
