/*
 * Shoots a fixed number of frames through the animation window's shootMultipleFrames, passing zero
 * for both overlay rotation and pre-flash level. Nothing happens when the event is stale, when a
 * shoot is already in progress or when there is no animation window.
 */
package com.melletia.motion.action;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.KeyStroke;

/**
 * ShootFramesAction shoots a fixed number of frames; the counts 2, 3 and 4
 * get a menu shortcut.
 */
public final class ShootFramesAction extends AppAction {

    private int frameCount;

    public ShootFramesAction(com.melletia.motion.StopMotionApp app, int frameCount) {
        super(app);

        this.frameCount = frameCount;

        putValue(NAME, "Shoot " + frameCount + " Frames");
        // A count of 3 gives the name "Shoot 3 Frames" and the menu key plus 3, which is Ctrl on
        // Windows and Command on macOS. Any other count gets only the name.
        if (frameCount == 2) {
            putValue(ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_2, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
        }
        if (frameCount == 3) {
            putValue(ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_3, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
        }
        if (frameCount == 4) {
            putValue(ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_4, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
        }
    }

    public final void actionPerformed(ActionEvent e) {
        // Returns early while app.isShooting() is true, so a second shoot is not started on top of
        // the first.
        if (isStale(e) || app.isShooting()) {
            return;
        }

        com.melletia.motion.AnimationWindow animationWindow;

        animationWindow = app.getAnimationWindow();
        if (animationWindow != null) {
            double overlayRotation = 0.0d;
            double preFlashLevel = 0.0d;

            animationWindow.shootMultipleFrames(this.frameCount, overlayRotation, preFlashLevel);
        }
    }
}
