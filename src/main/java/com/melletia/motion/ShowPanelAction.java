package com.melletia.motion;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** ActionListener that opens the tool panel if it is hidden
 *  and brings it to the front.
 */
class ShowPanelAction implements ActionListener
{
		
	final MenuBarFactory controller;
	
	/** Constructor */
	ShowPanelAction(MenuBarFactory controller)
	{
		this.controller = controller;
	}
	
	/** Opens and brings to the front the tool panel */
	public void actionPerformed(ActionEvent ae)
	{
        if( !controller.app.getAnimationWindow().isVisible() ) 
		{
        	controller.app.getAnimationWindow().setVisible(true);
        }
		controller.app.getAnimationWindow().toFront();
	}


}
