/*
 * Produces zero bytes for count frames of the track's format (frames times frame size), then end
 * of stream.
 */
package com.melletia.motion.audio;

import java.io.InputStream;

public final class SilenceStream extends InputStream {
    private long remaining;

    public SilenceStream(AudioTrack track, long count) {
        remaining = (count * track.getFormat().getFrameSize());
    }

    public int read() {
        return remaining-- > 0L ? 0 : -1;
    }

}
