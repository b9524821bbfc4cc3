/*
 * Shows or hides the view pane's ViewOptions inspector, setting its showing state to the opposite
 * of isShowing for each event isStale doesn't reject. The animation window must exist.
 */
package com.melletia.motion.action;

import com.melletia.motion.PreviewPane;
import com.melletia.motion.StopMotionApp;
import com.melletia.motion.ViewOptions;

import java.awt.event.ActionEvent;

public final class ToggleInspectorAction extends DragonAction
{
    public ToggleInspectorAction(StopMotionApp app)
    {
        super(app);
    }

    public final void actionPerformed(ActionEvent evt)
    {
        if (isStale(evt)) return;

        PreviewPane pane = app.getAnimationWindow().getViewPanel();
        ViewOptions inspector = pane.getViewOptions();
        inspector.setShowing(!inspector.isShowing());
    }
}
