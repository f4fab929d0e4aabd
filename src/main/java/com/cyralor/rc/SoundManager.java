/*
 * Lazily created singleton that preloads five sounds into a four-stream SoundPool, keyed by
 * resource id. playSound records one looping music track, whose stream setMute stops and, when
 * unmuted, restarts; playEffect plays a sound once unless effects are muted.
 */
package com.cyralor.rc;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;
import android.util.SparseIntArray;

import dian.com.atfal.R;

import org.cocos2d.nodes.CCDirector;

public class SoundManager
{
	public static SoundManager	_sharedSoundManager;

	final SoundPool				m_soundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 0);
	private final SparseIntArray m_soundIds = new SparseIntArray();
	private int					m_nMusicRes, m_nMusicStream;
	boolean						m_bMute, m_bEffectMute;

	public static SoundManager sharedSoundManager()
	{
		if (_sharedSoundManager == null)
			_sharedSoundManager = new SoundManager(CCDirector.sharedDirector().getActivity());
		return _sharedSoundManager;
	}

	private SoundManager(Context context)
	{
		for (int resId : new int[] { R.raw.a_titleloop, R.raw.buttonclick1, R.raw.voice_sodizzy, R.raw.jump3, R.raw.cannon1 })
			m_soundIds.put(resId, m_soundPool.load(context, resId, 1));
	}

	public void playSound(int resId)
	{
		m_nMusicRes = resId;
		setMute(m_bMute);
	}

	public void playEffect(int resId)
	{
		if (!m_bEffectMute)
			m_soundPool.play(m_soundIds.get(resId), 1, 1, 1, 0, 1);
	}

	public void setMute(boolean bMute)
	{
		m_bMute = bMute;
		m_soundPool.stop(m_nMusicStream);
		// Loop -1 repeats forever; stream 0 means no music, as when muted or before any playSound.
		m_nMusicStream = bMute || m_nMusicRes == 0 ? 0 : m_soundPool.play(m_soundIds.get(m_nMusicRes), 1, 1, 1, -1, 1);
	}

	public void setEffectMute(boolean bEffectMute)
	{
		m_bEffectMute = bEffectMute;
	}
}
