/*
 * With a scene session open, clears the view panel's overlay by setting it to null; without a
 * session it does nothing, even if an overlay is showing.
 */
package com.melletia.motion.action;

import com.melletia.motion.ImageFrame;
import com.melletia.motion.StopMotionApp;
import com.melletia.motion.Take;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

public final class UnloadLineUpAction extends AppAction
{
    public UnloadLineUpAction(StopMotionApp app)
    {
        super(app);
        putValue(AbstractAction.NAME, "Unload Line-Up Layer...");
    }

    public final void actionPerformed(ActionEvent evt)
    {
        Take take = app.getSceneSession();
        if (take == null) return;
        app.getAnimationWindow().getViewPanel().setOverlay((ImageFrame)null);
    }
}
