/*
 * Task that shifts a camera by an offset, then reapplies a position and reloads the frame image
 * for up to ten passes. From the seventh pass on, it rereads the camera position and stops once
 * that position is within 0.01 of where the camera started.
 */
package com.melletia.motion;

import java.awt.Point;
import java.awt.geom.Point2D;

class PanAnimation extends Task
{
    final Point offset;
    final Camera camera;
    final MediaItem frame;
    final ImageView owner;

    PanAnimation(ImageView panel, Point offset, Camera camera, MediaItem item)
    {
        this.owner = panel;
        this.offset = offset;
        this.camera = camera;
        this.frame = item;
    }

    public void execute()
    {
        boolean flag = GlobalFlags.altFlow;
        // A zero offset returns before the camera is touched.
        if (this.offset.x == 0 && this.offset.y == 0)
            return;
        Point2D position = this.camera.getPosition();
        // start holds a copy, because the next line modifies position in place.
        Point2D start = new Point2D.Double();
        start.setLocation(position);
        // The offset is subtracted, so offset (10,-4) applied at (100,50) gives (90,54).
        position.setLocation(position.getX() - this.offset.getX(), position.getY() - this.offset.getY());

        int i = 0;
        while (i < 10)
        {
            this.camera.setPosition(position);
            try
            {
                // Image-loading failures are swallowed, so one bad frame does not end the loop.
                this.frame.getImage();
            }
            catch (Exception e)
            {
            }
            // after a few steps, stop once the camera has settled back at the start
            if (i > 5)
            {
                // Rereading replaces position, so later passes reapply whatever the camera now
                // reports instead of the shifted target.
                position = this.camera.getPosition();
                if (position.distance(start) < 0.01 && !flag)
                    break;
            }
            i++;
            if (flag)
                break;
        }
    }
}
