/*
 * Stops, clears and resets the application's playback in that order, then sets the state to READY.
 */
package com.melletia.motion;

class ResetStateAction extends Task {
    final StopMotionApp frame;

    ResetStateAction(StopMotionApp frame) {
        this.frame = frame;
    }

    @Override
    public void execute() {

        frame.getPlayback().stop();

        frame.getPlayback().clear();

        frame.getPlayback().reset();

        frame.setState(AppState.READY);
    }
}
