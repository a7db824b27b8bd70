// Stand-in for the Google Mobile Ads (AdMob) AdListener (not Google's code).
package com.google.android.gms.ads;

public abstract class AdListener {
	public void onAdLoaded() {
	}
}
