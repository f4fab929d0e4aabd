/*
 * Holds the two mute flags and applies them to the shared SoundManager; uninitialize silences
 * music whatever the flags say.
 */
package com.cyralor.rc;

public class GameDoc
{
	public static boolean	m_bSoundMute;
	public static boolean	m_bEffectMute;

	public static void initialize()
	{
		SoundManager.sharedSoundManager().setMute(m_bSoundMute);
		SoundManager.sharedSoundManager().setEffectMute(m_bEffectMute);
	}

	public static void uninitialize()
	{
		SoundManager.sharedSoundManager().setMute(true);
	}
}
