/*
 * Reports a failed image capture in an error dialog naming the still source, then calls
 * deleteFrame unless video is being captured. It does nothing while there is no animation window.
 */
package com.melletia.motion;

import javax.swing.JOptionPane;

final class SceneRedrawTask implements Runnable {
    
    private StopMotionApp app;
    
    SceneRedrawTask (final StopMotionApp app) {
        this.app = app;
    }
    
    public final void run() {
        if (app.animationWindow != null) {
            String cameraName = "camera";
            // Any exception while getting the name keeps the generic "camera".
            try {
                cameraName = app.playbackController.getStillSource().getName();
            } catch (Exception ex) {
                // Fall back to the generic name.
            }
            JOptionPane.showMessageDialog(app.getAnimationWindow(), "The " + cameraName + " failed to capture an image.", "Capture Error", JOptionPane.ERROR_MESSAGE, StopMotionApp.getAppIcon());
            if (!app.capturingVideo) {
                app.deleteFrame();
            }
        }
    }
}
