package com.melletia.motion;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** ActionListener that opens the tool panel if it is hidden
 *  and brings it to the front.
 */
class ShowPanelAction implements ActionListener
{
		
	final ToolbarOwner controller;
	
	/** Constructor */
	ShowPanelAction(ToolbarOwner controller)
	{
		this.controller = controller;
	}
	
	/** Opens and brings to the front the tool panel */
	public void actionPerformed(ActionEvent ae)
	{
        if( !controller.application.getToolPanel().isVisible() ) 
		{
        	controller.application.getToolPanel().setVisible(true);
        }
		controller.application.getToolPanel().getWindow().toFront();
	}


}
