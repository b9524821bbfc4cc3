/*
 * Reads the bytes of a StreamClip's file between a start and an end time in seconds, one
 * frame-sized buffer at a time. The constructor converts the times to frames with the clip's frame
 * rate, caps the end at the clip's total frames and lowers the shared clip.endFrame to match. It
 * then skips ahead in the file and preloads the first frame. read returns bytes until byteLimit is
 * passed or a full frame can no longer be read.
 */
package com.melletia.motion.audio;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

final class TrimmedClipStream extends InputStream {
    private long bytesRead;
    private long byteLimit;
    private StreamClip clip;
    private InputStream source;
    private long skipBytes;
    private byte[] buffer = null;
    private int bufferPos;

    public TrimmedClipStream(StreamClip clip, float startSeconds, float endSeconds)
            throws IOException {
        this.clip = clip;

        // skipBytes holds a frame count here; e.g. 44,100 frames per second and 2 s give 88,200.
        skipBytes = (long) (clip.frameRate * startSeconds);

        long endFrame = (long) (clip.frameRate * endSeconds);

        if (endFrame > clip.totalFrames) {
            endFrame = clip.totalFrames;
        }

        if (clip.endFrame > endFrame) {
            clip.endFrame = endFrame;
        }
        bytesRead = 0;
        byteLimit = (endFrame - skipBytes) * clip.format.getFrameSize();
        source = new BufferedInputStream(new FileInputStream(clip.file));
        if (skipBytes > 0) {
            // skip may move fewer bytes than asked, so it repeats until the whole distance is
            // covered.
            long skipFrames = skipBytes * clip.frameSize;
            while (skipFrames > 0) {
                skipFrames -= source.skip(skipFrames);
            }
        }

        buffer = new byte[clip.frameSize];
        bufferPos = 0;
        source.read(buffer);
    }

    public int read() throws IOException {
        bytesRead++;
        // bytesRead is counted before the check, so exactly byteLimit bytes are returned.
        if (bytesRead > byteLimit) {
            return -1;
        }

        if (bufferPos >= buffer.length) {
            // A short read ends the stream, so a trailing partial frame is never returned.
            if (source.read(buffer) < clip.frameSize) {
                return -1;
            } else {
                bufferPos = 0;
            }
        }

        int result = 255 & buffer[bufferPos];
        bufferPos++;
        return result;
    }

    @Override
    public void close() throws IOException {
        source.close();
    }
}
