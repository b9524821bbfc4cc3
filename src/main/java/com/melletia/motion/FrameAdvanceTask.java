/*
 * Asks through a choice dialog whether to adjust the track's first audio clip to the player's
 * position, and on a 0 answer moves and resizes that clip and refreshes the player. Unless that
 * path returned early, it then extends the take's end frame when baseFrame plus frameOffset steps
 * passes maxFrame. It always finishes with a repaint.
 */
package com.melletia.motion;

import com.melletia.motion.audio.AudioClip;

class FrameAdvanceTask implements Runnable {
    private static final String[] lookup;

    static {
        // Each entry is built by XOR-ing every character with a key picked by its index modulo 5,
        // then interned; run passes entries 0 and 1 to showChoice.
        String[] strings = new String[2];
        char[] buffer = "".toCharArray();
        int length = buffer.length;
        int index = 0;
        int state;
        if (length <= 1) {
            state = 0;
        } else {
            state = 1;
        }
        if (length > 0) while (true) {
            if (state == 0) {
                int position = index;
                while (true) {
                    char ch = buffer[position];
                    int key;
                    switch (index % 5) {
                        case 0:
                            key = 97;
                            break;
                        case 1:
                            key = 77;
                            break;
                        case 2:
                            key = 13;
                            break;
                        case 3:
                            key = 15;
                            break;
                        default:
                            key = 93;
                            break;
                    }
                    buffer[position] = (char) (ch ^ key);
                    index++;
                    if (length != 0) {
                        break;
                    }
                    position = length;
                }
                state = 1;
                continue;
            }
            if (length <= index) {
                break;
            }
            state = 0;
        }
        strings[0] = new String(buffer).intern();

        // The same procedure, repeated for the second entry.
        buffer = "".toCharArray();
        length = buffer.length;
        index = 0;
        if (length <= 1) {
            state = 0;
        } else {
            state = 1;
        }
        if (length > 0) while (true) {
            if (state == 0) {
                int position = index;
                while (true) {
                    char ch = buffer[position];
                    int key;
                    switch (index % 5) {
                        case 0:
                            key = 97;
                            break;
                        case 1:
                            key = 77;
                            break;
                        case 2:
                            key = 13;
                            break;
                        case 3:
                            key = 15;
                            break;
                        default:
                            key = 93;
                            break;
                    }
                    buffer[position] = (char) (ch ^ key);
                    index++;
                    if (length != 0) {
                        break;
                    }
                    position = length;
                }
                state = 1;
                continue;
            }
            if (length <= index) {
                break;
            }
            state = 0;
        }
        strings[1] = new String(buffer).intern();
        lookup = strings;
    }

    final AudioStripHost player;
    final int startFrame;
    final SegmentTrack track;

    /**
     * Multiplier that run applies to frame counts to get clip shifts and lengths.
     */
    final double scale;

    /**
     * Count of player steps added to baseFrame when checking whether the end frame must grow.
     */
    final int frameOffset;

    FrameAdvanceTask(AudioStripHost player, SegmentTrack track, double scale, int startFrame, int frameOffset) {
        this.player = player;
        this.track = track;
        this.scale = scale;
        this.startFrame = startFrame;
        this.frameOffset = frameOffset;
    }

    public void run() {
        // A result of 0 runs the clip adjustment; any other result goes straight to the end-frame
        // check.
        if (DialogUtil.showChoice(this.player, Localizer.translate(FrameAdvanceTask.lookup[0]), Localizer.translate(FrameAdvanceTask.lookup[1]), 0, 1, StopMotionApp.getAppIcon()) == 0) {
            AudioClip clip = (AudioClip) this.track.getClips().get(0);
            // Whole units past the first unit, times scale, truncated to long; e.g. position 6,
            // unit 2 and scale 1.5 give (6-2)/2*1.5 = 3.
            long shift = (long) ((this.player.getPosition() - this.player.getUnit()) / this.player.getUnit() * this.scale);
            this.track.moveStart(clip, shift);
            this.track.moveEnd(clip, -shift);
            // The length becomes startFrame*scale minus the clip length as it stands after both
            // moves.
            this.track.setLength(clip, ((long) (this.startFrame * this.scale)) - clip.getLength());
            this.player.refresh();
            // With immediateRepaint unset, it repaints and returns, skipping the end-frame check.
            if (!GlobalFlags.immediateRepaint) {
                this.player.view.repaint();
                return;
            }
        }

        Take scene = this.player.controller.getScene();
        int endFrame = this.player.baseFrame + this.frameOffset * this.player.stepSize;
        // Only grows the end; e.g. base 100, offset 3 and step 10 give 130, which is set only when
        // maxFrame is below 130.
        if (endFrame > this.player.maxFrame) {
            scene.getSettings().setEndFrame(endFrame);
            scene.apply();
        }

        this.player.view.repaint();
    }
}
