/*
 * Action that pops the audio manager and then asks the animation window's view pane to repaint,
 * skipping the repaint when no window or pane exists.
 */
package com.melletia.motion.action;

import com.melletia.motion.AnimationWindow;
import com.melletia.motion.PreviewPane;
import com.melletia.motion.StopMotionApp;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

public final class ClearWarningAction extends DragonAction
{
    public ClearWarningAction(StopMotionApp app)
    {
        super(app);
        putValue(AbstractAction.NAME, "Clear Warning");
    }

    public final void actionPerformed(ActionEvent evt)
    {
        // The pop runs even with no window open; only the repaint depends on the window.
        app.getAudioManager().pop();

        AnimationWindow anim = app.getAnimationWindow();
        if (anim != null)
        {
            PreviewPane pane = anim.getViewPanel();
            if (pane != null) pane.requestRepaint();
        }
    }
}
