/*
 * Swing action that hides the window it was built with each time it is performed, without
 * disposing it.
 */
package com.melletia.motion;

import java.awt.Window;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class CloseAction extends AbstractAction
{
    
    CloseAction(Window owner)
    {
        super();
        
        this.dialog = owner;
    }
    
    public void actionPerformed(ActionEvent e)
    {
        dialog.setVisible(false);
    }
    
    final Window dialog;
}
