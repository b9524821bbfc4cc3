/*
 * Timer task that ends a capture once the window's status bar shows 100 percent: it leaves capture
 * context, plays the completion sound, resets the scene's feed cache, reapplies its current pass,
 * marks the app ready and posts a final progress event.
 */
package com.melletia.motion;

import com.melletia.motion.event.EventBus;
import com.melletia.motion.event.ProgressEvent;

import java.util.TimerTask;

final class CompletionTask extends TimerTask {
    private StopMotionApp capture;

    CompletionTask(final StopMotionApp capture) {
        this.capture = capture;
    }

    @Override
    public final void run() {
        if (capture.animationWindow.statusBar.progress == 100) {
            capture.switchContext(false);
            capture.getSoundPlayer().playNamed(
                capture.getSettings().getProperty("sound.captureComplete"),
                SoundEffect.BEEP);
            if (capture.sceneSession != null) {
                capture.sceneSession.feedCache.reset();
                capture.playbackController.applyStillPass(capture.sceneSession.currentPass);
            }
            capture.ready = true;
            EventBus.post(new ProgressEvent(capture, 100));
        }

        // Runs on every tick, even below 100, so the app's pending task is always released under
        // its lock.
        synchronized (capture) {
            capture.pendingTask = null;
        }
    }
}
