package com.melletia.motion;

import java.awt.event.ActionEvent;

/**
 * Toggles two display flags and repaints.
 */
public class ToggleFlagsAction extends ControlAction {

    long lastTime = 0;

    /**
     * Instantiates a new toggle flags action.
     *
     * @param panel
     *            the panel
     */
    public ToggleFlagsAction(StopMotionApp panel) {
        super(panel);
    }

    /**
     * Toggles both display flags and schedules a repaint.
     * 
     * {@inheritDoc}
     */
    @Override
    public void actionPerformed(ActionEvent e) {
        app.getAnimationWindow().getViewPanel().ready = !app.getAnimationWindow().getViewPanel().ready;
        app.getAnimationWindow().getViewPanel().performanceLogging = !app.getAnimationWindow().getViewPanel().performanceLogging;
        
        app.getAnimationWindow().showMessage(null, 100);
    }
}
