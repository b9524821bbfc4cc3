package com.melletia.motion;

/**
 * Started by VideoSource shortly after it is made: loads the current frame and hands the source
 * to the preview.
 */
class VideoSourceTask extends Task {

    final VideoSource source;

    VideoSourceTask(VideoSource source) {
        this.source = source;
    }

    @Override
    public void execute() throws Exception {
        // attach does nothing when there is no animation window.
        source.attach();
    }
}
