/*
 * Places a span of a StreamClip's audio on a sequence timeline in microseconds. startTime is where
 * the span begins on the sequence, offset is where it begins inside the source, and length is how
 * long it lasts. toClipTime maps sequence times to source times, and openStreamAt turns those into
 * seconds for StreamClip.openStream. The clip holds the source's master gain control, which
 * setVolume drives from a percent value, and clips sort by start time.
 */
package com.melletia.motion.audio;

import javax.sound.sampled.BooleanControl;
import javax.sound.sampled.FloatControl;

public final class AudioClip implements Comparable {
    long offset;
    long length;
    long startTime;
    StreamClip source;
    FloatControl gainControl;
    int volume;

    public AudioClip(final StreamClip source, final long startTime) {
        this.source = source;
        this.startTime = startTime;
        offset = 0L;
        // With no explicit trimming, the clip covers the whole source from its first microsecond.
        length = source.getMicrosecondLength();
        this.gainControl = ((FloatControl) source
                .getControl(FloatControl.Type.MASTER_GAIN));
        source.getControl(BooleanControl.Type.MUTE);
    }

    public AudioClip(final StreamClip source, final long startTime,
            final long offset, final long length) {
        this.source = source;
        this.startTime = startTime;
        this.offset = offset;
        this.length = length;
        this.gainControl = ((FloatControl) source
                .getControl(FloatControl.Type.MASTER_GAIN));
        source.getControl(BooleanControl.Type.MUTE);
    }

    public StreamClip getSource() {
        return source;
    }

    public long getStart() {
        return startTime;
    }

    public long getEnd() {
        return startTime + length;
    }

    public long getLength() {
        return length;
    }

    public long getOffset() {
        return offset;
    }

    /**
     * Opens a stream of this clip's audio from its start to its end.
     */
    public java.io.InputStream openStream() throws java.io.IOException {
        return openStreamAt(startTime);
    }

    /**
     * Opens a stream of this clip's audio from the sequence time position to the clip's end.
     */
    public java.io.InputStream openStreamAt(final long position) throws java.io.IOException {
        // Both ends are converted to source time and divided by 1,000,000 to give seconds; e.g.
        // startTime 2,000,000, offset 500,000, length 3,000,000 and position 3,000,000 give 1.5 s
        // to 3.5 s.
        return source.openStream(toClipTime(position) / 1000000f, toClipTime(getEnd()) / 1000000f);
    }

    public long toClipTime(final long sequenceTime) {
        // Subtracts the clip's place on the sequence, then adds its offset into the source;
        // nothing is clamped, so times outside the clip map outside its span.
        final long result = (sequenceTime - startTime) + offset;

        return result;
    }

    public String toString() {
        return "CLIP start=" + startTime + ", end=" + getEnd() + ", length="
                + length + ", offset=" + offset;
    }

    /**
     * The signs differ when other starts before this clip ends and ends after it starts. Clips
     * that only touch also give differing signs (0 against 1), so they count as overlapping.
     */
    public boolean overlaps(final AudioClip other) {
        if (Math.signum(other.startTime - getEnd()) != Math.signum(other
                .getEnd() - startTime)) {
            return true;
        } else {
            return false;
        }
    }

    public long getDurationMicros() {
        return length;
    }

    public void setVolume(final int value) {
        this.volume = value;
        if (this.gainControl == null) {
            return;
        }

        // Zero goes straight to the control's minimum rather than through the formula, which
        // bottoms out at -20 dB.
        if (value == 0) {
            this.gainControl.setValue(this.gainControl.getMinimum());
        } else {

            // Maps the value linearly from -20 dB up to the control's maximum; with a maximum of
            // 6, a value of 50 gives -20 + 26 * 0.5 = -7.
            final float gain = (float) (-20.0F + (this.gainControl
                    .getMaximum() + 20.0F) * (value / 100.00));

            this.gainControl.setValue(gain);
        }
    }

    public int compareTo(final Object obj) {
        final AudioClip other = (AudioClip) obj;
        // Orders clips by start time, so a sorted list runs in timeline order.
        return (int) (this.startTime - other.startTime);
    }
}
