/*
 * Change listener that calls refresh(true) on its Divider for every state change, without reading
 * the event.
 */
package com.melletia.motion;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

class RefreshChangeListener implements ChangeListener
{
    
    RefreshChangeListener(Divider owner)
    {
        this.owner = owner;
    }
    public void stateChanged(ChangeEvent e)
    {
        owner.refresh(true);
    }
    
    final Divider owner;
}
