package com.melletia.motion;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the action as a click on the owner's button.
 *
 */
class ButtonClickForwarder implements ActionListener{
    
    /**
     * Owner of the button to click
     */
    final EditorField owner;

    /**
     * Construct a new listener.
     * 
     * @param ed owner of the button
     */
    ButtonClickForwarder(EditorField ed){
        owner=ed;
    }

    /**
     * Click the owner's button.
     * 
     * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
     */
    public void actionPerformed(ActionEvent e){
        owner.button.doClick();
    }
    

}
