// Stand-in for AppBrain.
package com.appbrain;

import android.content.Context;

public class AppBrain
{
	private static final AppBrain ads = new AppBrain();
	public static int interstitialsAsked;

	public static AppBrain getAds() { return ads; }
	public boolean maybeShowInterstitial(Context context)
	{
		interstitialsAsked++;
		// Never shows an ad here.
		return false;
	}
}
