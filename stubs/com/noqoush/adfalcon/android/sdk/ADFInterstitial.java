// Stand-in for ADFalcon's ADFInterstitial.
package com.noqoush.adfalcon.android.sdk;

import android.content.Context;

public class ADFInterstitial implements ADFAd
{
	private final ADFListener listener;
	public static int interstitialsShown;

	public ADFInterstitial(Context context, String siteId, ADFListener listener) { this.listener = listener; }
	/**
	 * Reports loaded at once; fetches nothing.
	 */
	public void loadInterstitialAd() { listener.onLoadAd(this); }
	public void showInterstitialAd() { interstitialsShown++; }
}
