// Stand-in for RevMob.
package com.revmob;

import android.app.Activity;

public class RevMob
{
	public static int popupsShown, fullscreensShown;

	public static RevMob start(Activity activity) { return new RevMob(); }
	/**
	 * Counts only; no popup appears.
	 */
	public void showPopup(Activity activity) { popupsShown++; }
	public void showFullscreen(Activity activity) { fullscreensShown++; }
}
