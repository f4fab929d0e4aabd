/*
 * Launches the app as if from the home screen, prints the ids of shown siblings of the start
 * button, clicks the first child, builds the game activity from the intent that click started, and
 * after 1400 ms prints the running layer's class and labels.
 */
package com.cyralor.rc;

import static com.cyralor.rc.GameTest.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

/** Run only by the README's start command: prints what each screen shows. */
@RunWith(RobolectricTestRunner.class)
public class StartApp
{
	@Test
	public void start()
	{
		MainActivity main = Robolectric.buildActivity(MainActivity.class, RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("dian.com.atfal")).setup().get();
		ViewGroup views = (ViewGroup) main.findViewById(dian.com.atfal.R.id.startImageButton).getParent();
		for (int i = 0; i < views.getChildCount(); i++)
			if (views.getChildAt(i).isShown())
				System.out.println(main.getResources().getResourceEntryName(views.getChildAt(i).getId()));
		views.getChildAt(0).performClick();
		// Building SuperKing from the started intent hands the game whatever extras MainActivity
		// sent.
		Robolectric.buildActivity(SuperKing.class, shadowOf(main).getNextStartedActivity()).setup();
		idle(1400);
		System.out.println(layer().getClass().getSimpleName() + " " + labels(layer()));
	}
}
