// Stand-in for AdMob's InterstitialAd.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd
{
	private boolean loaded;
	public static int interstitialsShown;

	public InterstitialAd(Context context) {}
	public void setAdUnitId(String id) {}
	public void loadAd(AdRequest request) { loaded = true; }
	public boolean isLoaded() { return loaded; }
	/**
	 * Counts only; shows nothing.
	 */
	public void show() { interstitialsShown++; }
}
