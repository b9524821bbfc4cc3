/*
 * Keeps its state in package-private fields that StopTimelapseAction reads and resets: running
 * blocks re-entry, timerTask is the pending ToggleTask, and frame is the preview frame index saved
 * at the start of a run. With jump style on, it moves the preview and schedules a ToggleTask two
 * seconds later; otherwise it only cycles the window's speed.
 */
package com.melletia.motion.action;

import java.awt.event.ActionEvent;
import java.util.TimerTask;

/**
 * Time-lapse preview: steps the preview back and schedules a TimelapseTask,
 * or cycles the speed when the time-lapse setting is off.
 */
public final class TimelapseAction extends DragonAction {

    boolean running;
    TimerTask timerTask;
    int frame;
    int delay;

    public TimelapseAction(com.melletia.motion.StopMotionApp app) {
        super(app);
        frame = 1;
        delay = com.melletia.motion.AnimationWindow.SPEED_FAST;
        running = false;
        timerTask = null;
    }

    public final void actionPerformed(ActionEvent e) {
        if (isStale(e) || running) {
            return;
        }

        // running is set before any branch. Nothing in this class resets it; StopTimelapseAction
        // does.
        running = true;

        // Cancelling any leftover task keeps at most one ToggleTask pending.
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
        if (app.getSettings().isJumpStyle()) {
            com.melletia.motion.AnimationWindow animationWindow;

            animationWindow = app.getAnimationWindow();
            if (animationWindow == null) {
                return;
            }
            
            com.melletia.motion.PreviewPane previewPane;
            previewPane = animationWindow.getViewPanel();
            com.melletia.motion.Take take;
            take = app.getSceneSession();
            // A non-zero play state is switched to speed mode 0 before the frame index is read.
            if (previewPane.getPlayState() != 0) {
                animationWindow.setSpeedMode(0);
            }
            frame = previewPane.getFrameIndex();
            // With take start 10, increment 3 and scene start 0, frame 10 moves to 7, never
            // earlier than the scene start. Any other frame moves to 10.
            if (frame == take.getStartFrame()) {
                previewPane.setFrameIndex(Math.max(frame - take.getClampedFrameIncrement(), take.getScene().getStartFrame()));
            } else {
                previewPane.setFrameIndex(take.getStartFrame());
            }
            
            // ToggleTask runs 2000 ms later through scheduleSwing. The handle is kept so that
            // either action can cancel it.
            timerTask = app.scheduleSwing(new ToggleTask(this), (long) (2000L));
        } else {
            app.getAnimationWindow().cycleSpeed();
        }
    }
}
