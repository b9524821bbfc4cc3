/*
 * Deactivates the focus manager's panel whenever the mouse is clicked on the component this
 * adapter listens to.
 */
package com.melletia.motion;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class FocusClearAdapter extends MouseAdapter
{
    final FocusManager2 owner;
    FocusClearAdapter(FocusManager2 owner)
    {
        this.owner = owner;
    }

    @Override
    public void mouseClicked(MouseEvent e)
    {
        owner.panel.setActive(false);
    }
}
