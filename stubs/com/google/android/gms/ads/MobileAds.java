// Stand-in for the Google Mobile Ads (AdMob) legacy MobileAds entry point (not Google's code): no
// network. The rewarded video fills after a post; a show calls opened, onRewarded with the amount
// from the string resource rewarded_video_amount, then closed.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

/**
 * initialize only logs here, where the real SDK starts up and contacts Google's ad servers. The
 * rewarded video's reward amount comes from a local string resource, and show calls the listener
 * at once, on the caller's thread.
 */
public final class MobileAds {
	static final String TAG = "MobileAds";
	private static RewardedVideo rewardedVideo;

	public static void initialize(Context context, String appId) {
		Log.i(TAG, "initialized (" + appId + ")");
	}

	public static synchronized RewardedVideoAd getRewardedVideoAdInstance(Context context) {
		if (rewardedVideo == null) rewardedVideo = new RewardedVideo(context.getApplicationContext());
		return rewardedVideo;
	}

	private static final class RewardedVideo implements RewardedVideoAd {
		private final Context context;
		private RewardedVideoAdListener listener;
		private boolean loaded;

		RewardedVideo(Context context) {
			this.context = context;
		}

		public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
			this.listener = listener;
		}

		public void loadAd(String adUnitId, AdRequest request) {
			new Handler(Looper.getMainLooper()).post(() -> {
				loaded = true;
				Log.i(TAG, "rewarded video loaded (" + adUnitId + ")");
				if (listener != null) listener.onRewardedVideoAdLoaded();
			});
		}

		public boolean isLoaded() {
			return loaded;
		}

		public void show() {
			if (!loaded) return;
			loaded = false;
			int amount = Integer.parseInt(context.getString(context.getResources().getIdentifier("rewarded_video_amount", "string", context.getPackageName())).trim());
			Log.i(TAG, "rewarded video shown, reward " + amount);
			if (listener == null) return;
			listener.onRewardedVideoAdOpened();
			listener.onRewarded(new RewardItem() {
				public String getType() {
					return "gems";
				}

				public int getAmount() {
					return amount;
				}
			});
			listener.onRewardedVideoAdClosed();
		}

		public void pause(Context context) {
		}

		public void resume(Context context) {
		}

		public void destroy(Context context) {
			listener = null;
			loaded = false;
		}
	}
}
