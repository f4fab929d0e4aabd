// Stand-in for cocos2d-android's CCLabel.
package org.cocos2d.nodes;

import java.io.IOException;

import org.cocos2d.types.ccColor3B;

public class CCLabel extends CCNode
{
	private String text;

	public static CCLabel makeLabel(String text, String font, float size)
	{
		try {
			CCDirector.sharedDirector().getActivity().getAssets().open(font).close();
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
		CCLabel label = new CCLabel();
		label.text = text;
		return label;
	}
	public void setString(String s) { text = s; }
	public String getString() { return text; }
	/**
	 * Colour is dropped; cocos2d applies it.
	 */
	public void setColor(ccColor3B c) {}
}
