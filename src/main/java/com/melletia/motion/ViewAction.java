/*
 * Action that, unless isStale rejects the event, asks the animation window's view panel to
 * repaint.
 */
package com.melletia.motion;

import java.awt.event.ActionEvent;

public class ViewAction extends GuardedAction
{
    public ViewAction(StopMotionApp c)
    {
        super(c);
    }

    public void actionPerformed(ActionEvent evt)
    {
        if (isStale(evt))
        {
            return;
        }

        app.getAnimationWindow().getViewPanel().requestRepaint();
    }
}
