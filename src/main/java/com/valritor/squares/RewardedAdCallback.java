/*
 * No-op base for rewarded-video events; NetworkAdManager calls onRewarded with the reward type and
 * amount, and onClosed when the ad closes.
 */
package com.valritor.squares;

class RewardedAdCallback {
	public void onClosed () {}
	public void onRewarded(String type, int amount) {}
}
