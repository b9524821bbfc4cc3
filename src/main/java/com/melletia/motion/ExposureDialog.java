/*
 * A TimerTask that asks the app to load the scene audio, logging any Exception at info level
 * instead of letting it escape.
 */
package com.melletia.motion;

import java.util.TimerTask;
import java.util.logging.Logger;

final class ExposureDialog extends TimerTask {
    
    private StopMotionApp app;
    
    ExposureDialog (final StopMotionApp app) {
        super();
        this.app = app;
    }
    
    public final void run () {
        try {
            app.loadSceneAudio();
        } catch (Exception ex) {
            Logger.global.info("Could not load audio: " + ex);
        }
    }
}
