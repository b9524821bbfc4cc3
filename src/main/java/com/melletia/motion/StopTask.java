/*
 * Task that stops playback through the frame's playback controller when executed.
 */
package com.melletia.motion;

class StopTask extends Task {
    final StopMotionApp frame;

    StopTask(StopMotionApp context) {
        frame = context;
    }

    @Override
    public void execute() {
        frame.getPlaybackController().stopPlayback();
    }
}
