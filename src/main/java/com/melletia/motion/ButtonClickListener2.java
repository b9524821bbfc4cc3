/*
 * Forwards any action event to the owner's button by calling doClick, so the button fires as if it
 * had been pressed.
 */
package com.melletia.motion;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ButtonClickListener2 implements ActionListener {
    final EditorField owner; 
    
    ButtonClickListener2(EditorField owner) {
    	this.owner = owner;
    }

    public void actionPerformed(ActionEvent actionevent) {
        owner.button.doClick();
    }
}
