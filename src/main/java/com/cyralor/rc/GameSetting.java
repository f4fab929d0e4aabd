/*
 * Stores integers in the running activity's private preferences, found through the director on
 * every call; apply saves in the background.
 */
package com.cyralor.rc;

import android.content.Context;
import android.content.SharedPreferences;

import org.cocos2d.nodes.CCDirector;

public class GameSetting
{
	private static SharedPreferences preferences()
	{
		return CCDirector.sharedDirector().getActivity().getPreferences(Context.MODE_PRIVATE);
	}

	public static int getIntValue(String key, int nDefault)
	{
		return preferences().getInt(key, nDefault);
	}

	public static void setIntValue(String key, int nValue)
	{
		preferences().edit().putInt(key, nValue).apply();
	}
}
