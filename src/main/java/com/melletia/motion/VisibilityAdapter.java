/*
 * When the watched component is shown, makes topLevelPanel visible only if the active scene has no
 * parent scene, and revalidates the frame only when that visibility actually changes.
 */
package com.melletia.motion;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

class VisibilityAdapter extends ComponentAdapter{
	
	final ActionController frame;

	VisibilityAdapter(ActionController af) {
		frame = af;
	}

	@Override
	public void componentShown(ComponentEvent e)
    { 
    	boolean isTopLevelScene = (frame.sceneManager.getActiveScene().getParentScene() == null);
    	
        if (isTopLevelScene != frame.topLevelPanel.isVisible())
        { 
        	frame.topLevelPanel.setVisible(isTopLevelScene);
        	frame.revalidate();
		} 
	}
	
}
