/*
 * Sprite sized by the screen scale times its own factor, with an isActive flag that GameLayer
 * reads.
 */
package com.cyralor.rc;

import org.cocos2d.nodes.CCSprite;
import org.project.Common.Macros;

public class ActorSprite extends CCSprite
{
	public boolean	isActive;

	public ActorSprite(String file, float ftScale)
	{
		super(file);
		setScaleX(Macros.m_fScaleX * ftScale);
		setScaleY(Macros.m_fScaleY * ftScale);
	}
}
