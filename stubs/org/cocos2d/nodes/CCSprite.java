// Stand-in for cocos2d-android's CCSprite.
package org.cocos2d.nodes;

import android.graphics.Bitmap;

import org.cocos2d.types.CGSize;

public class CCSprite extends CCNode
{
	public CCSprite(String file)
	{
		Bitmap image = CCTextureCache.sharedTextureCache().addImage(file);
		// Only the image size is kept; no texture is made or drawn.
		setContentSize(CGSize.make(image.getWidth(), image.getHeight()));
	}
	public static CCSprite sprite(String file) { return new CCSprite(file); }
}
