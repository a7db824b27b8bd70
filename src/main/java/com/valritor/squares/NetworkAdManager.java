/*
 * Drives AdMob interstitial and rewarded-video ads for the game. The constructor registers this
 * object as an activity delegate. init posts the SDK setup to the game view's thread, creating the
 * interstitial only for a non-empty ad unit id and the rewarded video only for a non-null
 * callback. The load and show methods post their work the same way and do nothing while the
 * matching ad object is still null. Ready checks combine a loaded flag, set by the SDK's load
 * callbacks, with an old flag that marks an ad already shown.
 */
package com.valritor.squares;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

class NetworkAdManager extends ActivityDelegate implements RewardedVideoAdListener {

	/**
	 * Stays null until the nested runnable in init runs, and remains null if init got no callback.
	 */
	RewardedVideoAd rewardedVideo;

	private InterstitialAd interstitial;
	/**
	 * isInterstitialLoaded never returns to false; isOldInterstitial does the tracking. After a
	 * load the pair is (true, false), so the ad is ready. After show, old becomes true and the ad
	 * is not ready. The next onAdLoaded resets old to false.
	 */
	private boolean isInterstitialLoaded;
	private boolean isOldInterstitial;


	RewardedAdCallback rewardCallback;
	boolean isRewardedVideoLoaded;
	boolean isOldRewardedVideo;

	NetworkAdManager() {
		BBAndroidGame.AndroidGame().AddActivityDelegate( this );
	}

	void init(String appId, String adUnitId, RewardedAdCallback callback){
		/* Init library */
		final NetworkAdManager listener = this;

		// All SDK work happens inside this posted runnable, so the fields are set some time after
		// init returns, not during the call.
		BBAndroidGame.AndroidGame().GetGameView().post(new Runnable() {public void run() {
			MobileAds.initialize( BBAndroidGame.AndroidGame().GetActivity(), appId);

			// An empty ad unit id leaves interstitial null, which turns loadInterstitial and
			// showInterstitial into no-ops.
			if (adUnitId.length() > 0) {
				interstitial = new InterstitialAd(BBAndroidGame.AndroidGame().GetActivity());
				interstitial.setAdUnitId(adUnitId);
				interstitial.setAdListener(new AdListener() {
					@Override
					public void onAdLoaded() {
						super.onAdLoaded();
						isOldInterstitial = false;
						isInterstitialLoaded = true;
					}
				});
			}

			if (callback != null){
				rewardCallback = callback;

				// A second post queues rewarded-video creation behind the runnable that is
				// currently running.
				BBAndroidGame.AndroidGame().GetGameView().post(new Runnable() {public void run() {
					rewardedVideo = MobileAds.getRewardedVideoAdInstance(BBAndroidGame.AndroidGame().GetActivity());
					rewardedVideo.setRewardedVideoAdListener(listener);
				}});
			}
			else Log.d("[Monkey]", "WARNING: rewarded ad callback is null");
		}});
	}

	void loadInterstitial(){
		if (interstitial == null) return;

		BBAndroidGame.AndroidGame().GetGameView().post(new Runnable() {public void run() {
			interstitial.loadAd(new AdRequest.Builder().build());
		}});
	}

	boolean isInterstitialReady(){
		return !isOldInterstitial && isInterstitialLoaded;
	}

	void showInterstitial(){
		if (interstitial == null) return;

		BBAndroidGame.AndroidGame().GetGameView().post(new Runnable() {public void run() {
			// isLoaded is checked on the posted thread. If no ad is loaded, nothing is shown and
			// the ready flags stay as they were.
			if (interstitial.isLoaded()) {
				interstitial.show();
				isOldInterstitial = true;
			}
		}});
	}

	void loadRewardedVideo(final String adUnitId){
		// The null check runs before posting, so a load requested before init's runnables have run
		// is dropped.
		if (rewardedVideo == null) return;

		BBAndroidGame.AndroidGame().GetGameView().post(new Runnable() {public void run() {
			rewardedVideo.loadAd(adUnitId, new AdRequest.Builder().build());
		}});
	}

	boolean isRewardedVideoReady(){
		return !isOldRewardedVideo && isRewardedVideoLoaded;
	}

	void showRewardedVideo(){
		if (rewardedVideo == null) return;

		BBAndroidGame.AndroidGame().GetGameView().post(new Runnable() {public void run() {
			if (rewardedVideo.isLoaded()) {
				rewardedVideo.show();
				isOldRewardedVideo = true;
			}
		}});
	}

	@Override
	public void onResume () {
		// Lifecycle events are forwarded only once the rewarded video exists.
		if (rewardedVideo != null) rewardedVideo.resume( BBAndroidGame.AndroidGame().GetActivity() );
	}

	@Override
	public void onPause () {
		if (rewardedVideo != null) rewardedVideo.pause( BBAndroidGame.AndroidGame().GetActivity() );
	}

	@Override
	public void onDestroy () {
		if (rewardedVideo != null) rewardedVideo.destroy( BBAndroidGame.AndroidGame().GetActivity() );
    }

	/* Rewarded Video Callbacks */
	@Override
	public void onRewarded (RewardItem reward) {
		// Hands the SDK's reward type and amount to the game's callback.
		if (rewardCallback != null) rewardCallback.onRewarded( reward.getType(), reward.getAmount() );
    }

	@Override
	public void onRewardedVideoAdLoaded () {
		// Mirrors the interstitial's onAdLoaded: a fresh load clears the shown mark and makes the
		// video ready.
		isOldRewardedVideo = false;
		isRewardedVideoLoaded = true;
    }

	@Override
	public void onRewardedVideoAdClosed () {
		if (rewardCallback != null) rewardCallback.onClosed();
    }

	// Unused callbacks
	@Override
	public void onRewardedVideoAdFailedToLoad (int error) {}

	@Override
	public void onRewardedVideoAdLeftApplication () {}

	@Override
	public void onRewardedVideoAdOpened () {}

	@Override
	public void onRewardedVideoCompleted () {}

	@Override
	public void onRewardedVideoStarted () {}
}
