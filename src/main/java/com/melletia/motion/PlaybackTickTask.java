/*
 * Runs one tick of the preview loop. After processFrame succeeds, it decides whether the preview
 * or canvas needs repainting and hands the current frame image to the registered listeners. When
 * debug is on, it keeps up to ten recent tick times and, while not playing, shows their average
 * with a rate per second. State is shared through the PreviewRefreshTask: scratchImage remembers
 * the last frame image seen, and timestamp marks the end of the last timed tick.
 */
package com.melletia.motion;

import com.melletia.motion.camera.LiveViewSource;

class PlaybackTickTask implements Runnable {
    private static final String[] lookup;
    static {
        // Builds the two text pieces by XOR-ing characters with a key chosen by index modulo 5;
        // run puts entry 1 after the average and entry 0 after the rate.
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
        while (true) {
            if (state == 0) {
                int position = index;
                while (true) {
                    char ch = buffer[position];
                    int key;
                    switch (index % 5) {
                        case 0:
                            key = 57;
                            break;
                        case 1:
                            key = 119;
                            break;
                        case 2:
                            key = 5;
                            break;
                        case 3:
                            key = 2;
                            break;
                        default:
                            key = 82;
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

        // The same transform, repeated for the second entry.
        buffer = "".toCharArray();
        length = buffer.length;
        index = 0;
        if (length <= 1) {
            state = 0;
        } else {
            state = 1;
        }
        while (true) {
            if (state == 0) {
                int position = index;
                while (true) {
                    char ch = buffer[position];
                    int key;
                    switch (index % 5) {
                        case 0:
                            key = 57;
                            break;
                        case 1:
                            key = 119;
                            break;
                        case 2:
                            key = 5;
                            break;
                        case 3:
                            key = 2;
                            break;
                        default:
                            key = 82;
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

    final LiveViewSource trackHolder;
    final PreviewRefreshTask task;

    PlaybackTickTask(PreviewRefreshTask task, LiveViewSource trackHolder) {
        this.task = task;
        this.trackHolder = trackHolder;
    }

    public void run() {
        boolean singlePass = GlobalFlags.once;
        // A failed processFrame ends the tick with no repaint, no listener calls and no timing.
        if(!(this.task.processFrame())) {
            return;
        }

        Take scene = this.task.owner.host.getSceneSession();
        // Compared by reference: a new image object counts as changed even if its pixels match.
        boolean imageChanged = this.task.owner.frameImage != this.task.scratchImage;
        this.task.scratchImage = this.task.owner.frameImage;
        // Renders only with playDirection 0 and a scene, past the end or with dialog tracks, with
        // live view off, an image present or just replaced, no shooting, and a ready frame from
        // trackHolder.
        boolean shouldRender = this.task.owner.playDirection == 0 && scene != null && (this.task.owner.isFrameBeyondEnd() || this.task.owner.getDialogTracks().size() != 0) && !this.task.owner.liveViewOn && (this.task.owner.frameImage != null || imageChanged) && !this.task.owner.host.isShooting() && this.trackHolder != null && this.trackHolder.isFrameReady();
        if(shouldRender) {
            // While playing, only the preview repaints, plus the canvas when singlePass is set;
            // otherwise only the canvas repaints.
            if(this.task.owner.playing) {
                this.task.owner.repaintPreview();
                if(singlePass) {
                    this.task.owner.repaintCanvas();
                }
            } else {
                this.task.owner.repaintCanvas();
            }
        }

        int listenerIndex = 0;
        while(listenerIndex < this.task.owner.listeners.size()) {
            this.task.owner.listeners.get(listenerIndex).onFrame(this.task.owner.frameImage);
            ++listenerIndex;
            // With singlePass set, only the first listener is called.
            if(singlePass) {
                break;
            }
        }

        if(!this.task.owner.debugEnabled) {
            return;
        }

        // average frame time over the last ten frames
        long elapsed = System.currentTimeMillis() - this.task.timestamp;
        // Time since the last timed tick; dropping the oldest entry past ten keeps at most ten
        // samples.
        this.task.owner.frameQueue.add(Integer.valueOf(((int)elapsed)));
        if(this.task.owner.frameQueue.size() > 10) {
            this.task.owner.frameQueue.remove(0);
        }

        int total = 0;
        for (Integer duration : this.task.owner.frameQueue) {
            total += duration.intValue();
            if(singlePass) {
                break;
            }
        }

        // Integer average; e.g. samples 40, 40 and 50 give 43 and a rate of 1000/43, about 23.3.
        int average = total / this.task.owner.frameQueue.size();
        if(!this.task.owner.isPlaying()) {
            this.task.owner.showOverlayText("" + average + PlaybackTickTask.lookup[1] + this.task.owner.percentFormat.format((1000.0 / average)) + PlaybackTickTask.lookup[0], 0L);
        }

        // Reset only here, so time from ticks that return earlier is added to the next sample.
        this.task.timestamp = System.currentTimeMillis();
    }
}
