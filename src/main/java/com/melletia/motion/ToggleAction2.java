/*
 * Action listener that flips the options panel's toggled flag through setToggled each time it
 * fires.
 */
package com.melletia.motion;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ToggleAction2 implements ActionListener {
    final OptionsPanel owner;
    
    ToggleAction2(OptionsPanel o) {
        owner = o;
    }
  
    public void actionPerformed(ActionEvent ae) {
        owner.setToggled(!owner.toggled);
    }
}
