/*
 * Float wrappers over Math's sin, cos and atan2, all in radians.
 */
package org.project.Common;

public class MathUtils
{
	public static float sin(float a)
	{
		return (float)Math.sin(a);
	}

	public static float cos(float a)
	{
		return (float)Math.cos(a);
	}

	public static float atan2(float y, float x)
	{
		return (float)Math.atan2(y, x);
	}
}
