// Stand-in for cocos2d-android's CCTextureCache; it keeps nothing.
package org.cocos2d.nodes;

import android.graphics.*;

import java.io.*;

public class CCTextureCache
{
	private static final CCTextureCache cache = new CCTextureCache();

	public static CCTextureCache sharedTextureCache() { return cache; }
	/**
	 * Returns a fresh Bitmap each call, not a cached CCTexture2D.
	 */
	public Bitmap addImage(String file)
	{
		try (InputStream in = CCDirector.sharedDirector().getActivity().getAssets().open(file)) {
			return BitmapFactory.decodeStream(in);
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}
	public void removeAllTextures() {}
}
