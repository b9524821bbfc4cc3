package com.melletia.motion;

import java.awt.Point;
import java.awt.geom.Point2D;

/**
 * A media item that is a camera: besides giving frames it can be busy taking a picture, focus at a
 * point of its frame, and move the part of its frame that the live view shows (the live-view crop,
 * nudged and panned by the preview).
 */
public interface Camera extends MediaItem {

    /** True while the camera is taking a picture (the live view is not polled then). */
    boolean isCapturing();

    /** Focuses at the given point, in the camera's frame coordinates. */
    void focusAt(Point point);

    /** The centre of the live-view crop, in the camera's frame coordinates. */
    Point2D getPosition();

    /** Moves the centre of the live-view crop. */
    void setPosition(Point2D position);
}
