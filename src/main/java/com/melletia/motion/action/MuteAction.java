/*
 * Flips the looping flag of the app's audio player and shows a status message. It then posts a
 * MuteEvent on the event bus so other listeners can react.
 */
package com.melletia.motion.action;

import com.melletia.motion.StopMotionApp;
import com.melletia.motion.audio.AudioPlayer;
import com.melletia.motion.event.EventBus;
import com.melletia.motion.event.MuteEvent;

import java.awt.event.ActionEvent;

/**
 * <p>Toggles muting of the audio playback.</p>
 */
public final class MuteAction
    extends DragonAction
{
    
    public MuteAction(StopMotionApp app)
    {
        super(app);
    }

    public final void actionPerformed(ActionEvent e)
    {
        if (isStale(e)) {
            return;
        }
        
        AudioPlayer ap = app.getAudioPlayback();
        // The status message is chosen by reading the flag again after the flip: true shows
        // "Muting", false shows "Not Muting".
        ap.setLooping(!ap.isLooping());
        if (ap.isLooping()) {
            app.getAnimationWindow().showStatus("Muting");
        } else {
            app.getAnimationWindow().showStatus("Not Muting");
        }
        // The event carries the audio player itself, so listeners can read its state directly.
        EventBus.post(new MuteEvent(ap));
    }
}
