/*
 * Action that forwards to the scene window's cutBack, returning early for events isStale reports,
 * so all the work lives in the window.
 */
package com.melletia.motion.action;

import com.melletia.motion.StopMotionApp;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

public final class CutBackAction extends DragonAction
{
    public CutBackAction(StopMotionApp app)
    {
        super(app);
        putValue(AbstractAction.NAME, "Cut Back...");
    }

    public final void actionPerformed(final ActionEvent evt)
    {
        if (isStale(evt)) return;
        app.getSceneWindow().cutBack();
    }
}
