/*
 * Passes the negation of isTvOverlayVisible to setTvOverlayVisible after the isStale check. The
 * window is used without a null check, and the name set in the constructor never changes.
 */
package com.melletia.motion.action;

import com.melletia.motion.PreviewPane;
import com.melletia.motion.StopMotionApp;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/** Toggles overlay visibility.
 */
public final class ToggleOverlayAction extends DragonAction
{
    public ToggleOverlayAction(StopMotionApp app)
    {
        super(app);
        putValue(AbstractAction.NAME, "Show Overlay");
    }

    public final void actionPerformed(ActionEvent evt)
    {
        if (isStale(evt)) return;
        PreviewPane panel = app.getAnimationWindow().getViewPanel();
        panel.setTvOverlayVisible(!panel.isTvOverlayVisible());
    }
}
