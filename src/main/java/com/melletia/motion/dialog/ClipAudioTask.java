/*
 * Asks the user, in a yes/no dialog over the owner's panel, whether to clip the audio. On yes it
 * shifts the track's first segment by an offset derived from the panel's start frame, resizes it
 * by the difference between startFrame times scale and its current length, and then revalidates
 * the time ruler.
 */
package com.melletia.motion.dialog;

import com.melletia.motion.StopMotionApp;
import com.melletia.motion.audio.AudioClip;
import com.melletia.motion.audio.AudioTrack;

import javax.swing.JOptionPane;

/**
 * Asks whether the loaded audio should be clipped to match the X-Sheet and,
 * if so, trims the first clip of the track.
 * 
 */
final class ClipAudioTask implements Runnable {

    private AudioLoadTask owner;
    private AudioTrack sheet;
    private double scale;
    private int startFrame;

    ClipAudioTask(AudioLoadTask owner, AudioTrack sheet, double scale,
            int startFrame) {
        this.owner = owner;
        this.sheet = sheet;
        this.scale = scale;
        this.startFrame = startFrame;
    }

    @Override
    public void run() {
        int confirm = JOptionPane.showConfirmDialog(owner.panel,
                "Clip audio to match X-Sheet?", "Clip Audio",
                JOptionPane.YES_NO_OPTION, JOptionPane.INFORMATION_MESSAGE,
                StopMotionApp.getAppIcon());
        if (confirm == JOptionPane.OK_OPTION) {
            // The track must hold at least one segment and the first must be an AudioClip, or this
            // line throws.
            AudioClip clip = (AudioClip) sheet.getSegments().get(0);
            // Turns the panel's start frame into a zero-based index with integer division: with
            // start 2 and 2 pixels per frame, (2 - 2) / 2 = 0, so no offset is applied.
            int startFrameIndex = (owner.panel.getStartFrame() - owner.panel.getPixelsPerFrame())
                    / owner.panel.getPixelsPerFrame();
            long clipSt = (long) (startFrameIndex * scale);
            sheet.slideSegment(clip, clipSt);
            sheet.moveSegment(clip, -clipSt);
            // clipSt is reused as the resize amount: startFrame 48 and scale 1000 give 48000 minus
            // the clip's length after the slide and move.
            clipSt = (long)(startFrame * scale) - clip.getLength();
            sheet.resizeSegment(clip, clipSt);
            owner.panel.timeRuler.revalidate();
        }
    }
}
