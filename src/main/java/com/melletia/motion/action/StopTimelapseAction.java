/*
 * Ends a TimelapseAction's run by writing directly to its package-private fields. It clears
 * running and cancels and drops any pending timer task. When jump style is on and a window exists,
 * it also returns the preview pane to the frame that TimelapseAction saved.
 */
package com.melletia.motion.action;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

public final class StopTimelapseAction extends AbstractAction {

    private TimelapseAction tlAction;

    public StopTimelapseAction(TimelapseAction action) {
        tlAction = action;
    }

    public final void actionPerformed(ActionEvent e) {
        // running is cleared even when no task is pending, which lets the time-lapse action start
        // again.
        tlAction.running = false;
        if (tlAction.timerTask != null) {
            tlAction.timerTask.cancel();
            tlAction.timerTask = null;
            com.melletia.motion.AnimationWindow window;
            window = tlAction.app.getAnimationWindow();
            if (window != null) {
                com.melletia.motion.PreviewPane videoPanel;
                videoPanel = window.getViewPanel();
                if (tlAction.app.getSettings().isJumpStyle()) {
                    videoPanel.setFrameIndex(tlAction.frame);
                }
            }
        }
    }
}
