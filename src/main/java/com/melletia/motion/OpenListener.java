/*
 * Action listener that switches its controller on for every action event, the counterpart of the
 * escape action's setActive(false).
 */
package com.melletia.motion;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class OpenListener implements ActionListener
{
    final ActionController owner;
    
    /**
     * Creates a new instance.
     */
    OpenListener(ActionController owner)
    {
        this.owner = owner;
    }
    
    /**
     * {@inheritDoc}
     */
    public void actionPerformed(ActionEvent event)
    {
        owner.setActive(true);
    }
}
