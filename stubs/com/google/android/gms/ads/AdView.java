// Stand-in for AdMob's AdView.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View
{
	public boolean loaded;

	public AdView(Context context, AttributeSet attrs) { super(context, attrs); }
	/**
	 * Marks loaded; fetches nothing.
	 */
	public void loadAd(AdRequest request) { loaded = true; }
}
