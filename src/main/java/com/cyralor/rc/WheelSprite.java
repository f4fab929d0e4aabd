/*
 * Wheel actor that keeps its size factor, so getRadius gives half the unscaled content width times
 * it, and a spin speed that GameLayer applies each frame.
 */
package com.cyralor.rc;

public class WheelSprite extends ActorSprite
{
	public float	m_ftScale;
	public float	m_ftRotateSpeed;
	public boolean	isHomeWheel;

	public WheelSprite(float ftScale, float ftRotateSpeed)
	{
		super("wheel.png", ftScale);
		m_ftScale = ftScale;
		m_ftRotateSpeed = ftRotateSpeed;
	}

	public float getRadius()
	{
		return getContentSize().width / 2 * m_ftScale;
	}
}
