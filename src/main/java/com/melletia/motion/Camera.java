package com.melletia.motion;

import java.awt.Point;

/**
 * A media item that is a camera: besides giving frames it can be busy taking a picture, focus at a
 * point of its frame, and move the part of its frame that the live view shows (the live-view crop,
 * nudged and panned by the preview). As a {@link Placeable} the crop is placed: selected turns the
 * live-view zoom on, and the position is the crop's centre.
 */
public interface Camera extends MediaItem, Placeable {

    /** True while the camera is taking a picture (the live view is not polled then). */
    boolean isCapturing();

    /** Focuses at the given point, in the camera's frame coordinates. */
    void focusAt(Point point);
}
