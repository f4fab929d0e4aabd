/*
 * Player states; GameLayer counts any state but Stay or Cannon as flying.
 */
package com.cyralor.rc;

public enum KING_STATE
{
	KS_Stay, KS_Fly1, KS_Fly2, KS_Fire, KS_Cannon, KS_Die
}
