package com.melletia.motion;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import com.melletia.motion.audio.AudioClip;
import com.melletia.motion.audio.AudioTrack;
import com.melletia.motion.audio.SilenceStream;

/** An InputStream that reads the parts of a Snapshot one after another */
class SnapshotInputStream extends InputStream {
    /** Snapshot used for extracting data */
    final AudioTrack snapshot;
    /** List of InputStreams read in sequence */
    ArrayList<InputStream> streams;
    /** Index of the stream being read */
    int index = 0;
    InputStream current;

    /** Initialize version of InputStream with given Snapshot
     * @param snapshot Base Snapshot to read data from
     * @throws IOException if the stream of a part cannot be opened
     */
    public SnapshotInputStream(AudioTrack snapshot) throws IOException {
        super();
        this.snapshot = snapshot;

        streams = new ArrayList<InputStream>();

        long position = 0;
        for (AudioClip part: snapshot.getSegments()) {
            // Check for gap between position and part
            if (part.getStart() > position) {
                long length = (long) ((part.getStart() - position) * snapshot.getFormat().getFrameRate() / 1000000);
                // Insert empty frames if there is a gap
                streams.add(new SilenceStream(snapshot, length));
            }

            // Part began before the current position: start reading at the position
            if (part.getStart() < position) {
                streams.add(part.openStreamAt(position));
            } else {
                // Otherwise add the whole part
                streams.add(part.openStream());
            }

            // Save position
            position = part.getEnd();
        }

        if (streams.size() > 0) {
            current = streams.get(0);
        }
    }

    @Override
    /** Returns next byte in data stream
     * @throws IOException if the current stream cannot be read
     */
    public int read() throws IOException {
        int result = -1;

        if (current != null) {
            result = current.read();
            while (result == -1) {
                index++;
                if (index < streams.size()) {
                    // Next stream is available
                    current = streams.get(index);
                    result = current.read();
                } else {
                    // End of stream
                    return result;
                }
            }
        }

        return result;
    }

    /** Closes the streams of all the parts */
    @Override
    public void close() throws IOException {
        for (InputStream stream : streams) {
            stream.close();
        }
    }
}
