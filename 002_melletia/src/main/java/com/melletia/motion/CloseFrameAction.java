/*
 * Swing action that closes a given frame by hiding it and then disposing it.
 */
package com.melletia.motion;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.JFrame;

class CloseFrameAction extends AbstractAction
{
    final AppContext2 owner;
    final JFrame frame;
    
    /**
     * Creates a new instance.
     */
    CloseFrameAction(AppContext2 owner, JFrame frame)
    {
        super();
        this.owner = owner;
        this.frame = frame;
    }
    
    /**
     * {@inheritDoc}
     */
    public void actionPerformed(ActionEvent e)
    {
        frame.setVisible(false);
        // Hiding first takes the window off screen; dispose then releases its native resources,
        // and a disposed frame can still be shown again later.
        frame.dispose();
    }

}
