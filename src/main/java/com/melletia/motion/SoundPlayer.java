/*
 * Plays one sound effect at a time. playNamed looks up an effect by name and uses the fallback
 * when the name is unknown; play stops the clip still running from the previous call, then rewinds
 * and starts the new one. currentClip keeps the last clip started so that the next call can stop
 * it.
 */
package com.melletia.motion;

import javax.sound.sampled.Clip;

public final class SoundPlayer {
    private Clip currentClip;

    public SoundPlayer() {
        this.currentClip = null;
    }

    public final void playNamed(String soundName, SoundEffect fallback) {
        SoundEffect sound;
        if ((sound = SoundEffect.find(soundName)) == null) {
            sound = fallback;
        }
        this.play(sound);
    }

    public final void play(SoundEffect soundEffect) {
        if (soundEffect == null) {
            return;
        } else {
            Clip clip = soundEffect.getClip();

            // If the new effect has the same clip and it is still running, that clip is stopped
            // here and then restarted from the beginning below.
            if (this.currentClip != null && this.currentClip.isActive()) {
                this.currentClip.stop();
                this.currentClip = null;
            }

            this.currentClip = clip;
            if (clip != null) {
                try {
                    // Rewinds first, so a clip that has played before starts from its beginning.
                    // Any error while starting is swallowed, so a failed sound never reaches the
                    // caller.
                    clip.setFramePosition(0);
                    clip.start();
                } catch (Throwable ignored) {

                }
            }

            return;
        }
    }
}
