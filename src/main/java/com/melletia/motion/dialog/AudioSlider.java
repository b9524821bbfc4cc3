/*
 * Volume slider for the audio editor with a 0–100 range starting at 50. Each setValue passes the
 * panel's volumeSlider value to audio playback, but only when an animation window exists. It then
 * always posts a VolumeChangedEvent from this slider.
 */
package com.melletia.motion.dialog;

import com.melletia.motion.event.EventBus;
import com.melletia.motion.event.VolumeChangedEvent;
import com.melletia.motion.ValueSlider;

final class AudioSlider extends ValueSlider {
    /* Reference to owning AudioEditorPanel instance */
    private AudioEditorPanel panel;

    AudioSlider(AudioEditorPanel panel, int i, int j, int k) {
        super(0, 100, 50);
        this.panel = panel;
    }

    @Override
    public final void setValue(int percent) {
        super.setValue(percent);
        if ((panel.project != null)
                && (panel.project.getAnimationWindow() != null)) {
            panel.project.getAudioPlayback().setVolume(panel.volumeSlider.getValue());
        }
        EventBus.post(new VolumeChangedEvent(this));
    }
}
