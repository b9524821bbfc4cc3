package com.melletia.motion;

/**
 * Viewport layer of the 001 frame viewer: it spans the frames of the current take, and its
 * range is what the viewer plays (a transparent layer over the picture, see ScopeLayer).
 */
public class ViewportLayer extends ScopeLayer {

    public ViewportLayer(StopMotionApp context) {
        super(context);
    }

    /** First frame of the range: the first frame of the current take's scene. */
    public int getRangeStart() {
        return context.getSceneSession().getScene().getStartFrame();
    }

    /** Last frame of the range: the last frame held for the take. */
    public int getRangeEnd() {
        // The end never comes before the start. For example, start 10 with max frame 4 gives end
        // 10.
        return Math.max(getRangeStart(), context.getFrameSequence().getMaxFrame());
    }
}
