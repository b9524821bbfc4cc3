/*
 * Runs a timed capture loop that locks the app's UI and drives a progress dialog. After an
 * optional countdown measured from startTime, it shoots frames spaced secondsBetweenShots apart.
 * It stops when count frames are done (-1 means no limit), the deadline passes, the dialog is
 * cancelled, or a frame fails to finish. Each frame goes through captureFrame, which shoots and
 * then spins until the app is ready again. The finally block unlocks the UI and disposes the
 * dialog however the loop ends.
 */
package com.melletia.motion;

import java.util.Date;

import com.melletia.motion.widget.ProgressDialog;

/**
 * The Class CaptureLoopTask.
 */
class CaptureLoopTask implements Runnable {

    /** The document. */
    final StopMotionApp document;

    /** The deadline. */
    final Date deadline;

    /** The owner. */
    final ProgressDialog owner;

    /** The delay. */
    final double delay;

    /** The start time. */
    final long startTime;

    /** The seconds between shots. */
    final double secondsBetweenShots;

    /** The count. */
    final int count;

    /**
     * Instantiates a new capture loop task.
     * 
     * @param document
     *            the document
     * @param deadline
     *            the deadline
     * @param owner
     *            the owner
     * @param delay
     *            the delay
     * @param startTime
     *            the start time
     * @param secondsBetweenShots
     *            the seconds between shots
     * @param count
     *            the count
     */
    CaptureLoopTask(final StopMotionApp document, final Date deadline, final ProgressDialog owner, final double delay, final long startTime,
            final double secondsBetweenShots, final int count) {
        this.document = document;
        this.deadline = deadline;
        this.owner = owner;
        this.delay = delay;
        this.startTime = startTime;
        this.secondsBetweenShots = secondsBetweenShots;
        this.count = count;
    }

    private static final String[] MESSAGES;

    static {
        // Each message's characters are XOR-ed with a key chosen by position modulo 5; the four
        // results serve as log texts indexed 0 to 3 below.
        final String[] encoded = new String[]{"", "", "", ""};
        MESSAGES = new String[encoded.length];
        for (int n = 0; n < encoded.length; n++) {
            final char[] chars = encoded[n].toCharArray();
            for (int j = 0; j < chars.length; j++) {
                int key;
                switch (j % 5) {
                case 0:
                    key = 3;
                    break;

                case 1:
                    key = 69;
                    break;

                case 2:
                    key = 107;
                    break;

                case 3:
                    key = 124;
                    break;

                default:
                    key = 32;
                    break;
                }
                chars[j] = (char) (chars[j] ^ key);
            }
            MESSAGES[n] = (new String(chars)).intern();
        }
    }

    public void run() {
        this.document.setUiLocked(true);

        // A null deadline means no time limit; otherwise it is turned once into epoch milliseconds
        // for comparison with currentTimeMillis.
        final Long t1 = deadline == null ? null : deadline.getTime();

        try {
            final long tStart = System.currentTimeMillis();
            owner.updateProgress(0);

            if (delay > 0) {
                // startTime must be in milliseconds on the nanoTime-based clock; with delay 2.5
                // and startTime 1000 ms in the past, the wait is 1500 ms.
                final long tWait = (long) (delay * 1000.) + startTime - System.nanoTime() / 1000000;
                if (tWait > 0) {
                    owner.waitWithCountdown(tWait, true);
                }
            }

            long last = System.nanoTime() / 1000000, now = last;
            int n = 0;
            // Truncated to whole milliseconds, so a spacing below 0.001 s gives 0 and frames are
            // not paced.
            final long ms = (long) (secondsBetweenShots * 1000.);
            while (true) {
                // A count of 0 takes no frames; -1 disables the count check so only the deadline
                // or cancellation ends the loop.
                if (count != -1 && n >= count || t1 != null && System.currentTimeMillis() > t1) {
                    break;
                }
                Dragon.logger.fine(CaptureLoopTask.MESSAGES[0] + n);

                if (owner.isCancelled()) {
                    Dragon.logger.info(CaptureLoopTask.MESSAGES[2]);
                    break;
                }
                now = System.nanoTime() / 1000000;
                // The first frame is not paced; later frames are due at last + ms, measured start
                // to start, so with ms 5000 and last 1000 the next shot is due at 6000.
                if (n > 0 && ms > 0) {
                    final long next = last + ms;
                    final long tWait = next - now;
                    if (tWait > 0) {
                        owner.waitWithCountdown(tWait, true);
                    }
                    now = next;
                }

                // Checked again because the dialog may be cancelled during the countdown.
                if (owner.isCancelled()) {
                    Dragon.logger.info(CaptureLoopTask.MESSAGES[2]);
                    break;
                }
                // Recorded just before shooting, so the 500 ms pause and shooting time count
                // toward the next interval.
                last = System.nanoTime() / 1000000;
                if (!captureFrame()) {
                    Dragon.logger.info(CaptureLoopTask.MESSAGES[3]);
                    break;
                }
                Dragon.logger.fine(CaptureLoopTask.MESSAGES[1] + (now - tStart));

                owner.updateProgress(n + 1);
                if (owner.isCancelled()) {
                    Dragon.logger.info(CaptureLoopTask.MESSAGES[2]);
                    break;
                }
                // A fixed pause after each frame, without a countdown display.
                owner.waitWithCountdown(500, false);
                n++;
            }
        } finally {
            // Runs on every exit path, including exceptions, so the UI is never left locked.
            document.setUiLocked(false);
            owner.setVisible(false);
            owner.dispose();
        }
    }

    /**
     * Shoots one frame and waits until the program is ready again (at most five minutes).
     *
     * @return false when the program did not become ready again
     */
    boolean captureFrame() {
        document.shootFrame();
        final long start = System.currentTimeMillis();
        while ((document.isShooting() || !document.isReady()) && !owner.isCancelled()
                && System.currentTimeMillis() - start <= 300000) {
            // Spins with yield instead of sleeping; a cancel or the five-minute limit while still
            // busy makes the return check below false.
            Thread.yield();
        }
        return !document.isShooting() && document.isReady();
    }
}
