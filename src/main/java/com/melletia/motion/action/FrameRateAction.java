/*
 * Action carrying a fixed Double chosen at construction, which it passes to the view pane's
 * setFitScale for each event isStale doesn't reject.
 */
package com.melletia.motion.action;

import com.melletia.motion.AnimationWindow;
import com.melletia.motion.PreviewPane;
import com.melletia.motion.StopMotionApp;

import java.awt.event.ActionEvent;

import javax.swing.Action;

public final class FrameRateAction extends DragonAction
{
    private Double frameRate;

    public FrameRateAction(StopMotionApp app, String name, Double frameRate)
    {
        super(app);
        putValue(Action.NAME, name);
        this.frameRate = frameRate;
    }

    public final void actionPerformed(final ActionEvent evt)
    {
        if (isStale(evt)) return;
        try
        {
            AnimationWindow animationWindow = app.getAnimationWindow();
            PreviewPane viewPane = animationWindow.getViewPanel();
            viewPane.setFitScale(frameRate);
        }
        catch (Exception e)
        {
            // Ignored.
        }
    }
}
