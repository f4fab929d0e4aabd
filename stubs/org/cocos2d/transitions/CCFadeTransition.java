// Stand-in for cocos2d-android's CCFadeTransition.
package org.cocos2d.transitions;

import org.cocos2d.actions.instant.CCCallFunc;
import org.cocos2d.actions.interval.*;
import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.types.ccColor3B;

public class CCFadeTransition extends CCScene
{
	private CCScene inScene;

	public static CCFadeTransition transition(float t, CCScene scene, ccColor3B color)
	{
		CCFadeTransition transition = new CCFadeTransition();
		transition.inScene = scene;
		// Nothing fades and the color is ignored; scenes just swap after t.
		transition.runAction(CCSequence.actions(CCDelayTime.action(t), CCCallFunc.action(transition, "finish")));
		return transition;
	}
	public void finish() { CCDirector.sharedDirector().replaceScene(inScene); }
}
