package com.melletia.motion;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the action to its target.
 *
 */
class ForwardingActionListener implements ActionListener{
    
    /**
     * Object to forward to.
     */
    final ActionTarget target;

    /**
     * Create new instance.
     * 
     * @param target
     *            object to forward to
     */
    ForwardingActionListener(ActionTarget target){
        this.target=target;
    }

    /**
     * Forward the button press.
     * 
     * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
     */
    public void actionPerformed(ActionEvent e){
        target.performAction();
    }

}
