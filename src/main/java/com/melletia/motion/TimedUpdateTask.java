package com.melletia.motion;

/**
 * Seeks a paused preview to the frame matching an elapsed time.
 */
class TimedUpdateTask implements Runnable {

    final long elapsedNanos;
    final VideoPreviewPanel target;

    TimedUpdateTask(VideoPreviewPanel target, long elapsedNanos) {
        this.target = target;
        this.elapsedNanos = elapsedNanos;
    }

    public void run() {
        if (!target.playing) {
            double elapsedMillis = elapsedNanos / 1000000d;
            // Adds 0.1 before truncating, so a rate of 0.024 over 500 ms gives 12.0 plus 0.1,
            // truncated to frame 12.
            int estimatedFrame = (int) ((target.getBaseFrameRate() * elapsedMillis) + 0.1);
            int frame = (estimatedFrame * target.frameInterval) + target.startFrame;
            // Never seeks before startFrame, and the seek is skipped when the frame is already
            // current.
            frame = Math.max(frame, target.startFrame);
            if (frame != target.currentFrame) target.seekToFrame(frame);
        }
    }
}
