package com.melletia.motion;

import com.melletia.motion.camera.LiveViewSource;

import java.awt.Image;
import java.awt.image.BufferedImage;
import java.util.TimerTask;

/**
 * Takes the live-view source's latest frame into the viewer, scaled to the viewer's video size, and
 * repaints it. Runs every few milliseconds while the viewer's live view is on; it skips while a fade
 * runs, the live view is paused or the interface is locked.
 */
class LiveViewPollTask extends TimerTask {
    final AudioOptions owner;

    LiveViewPollTask(AudioOptions owner) {
        this.owner = owner;
    }

    public void run() {
        if (owner.fading || owner.liveViewPaused || owner.context.isUiLocked()) {
            return;
        }

        LiveViewSource source = owner.context.getPlaybackSession();
        if (source == null) {
            return;
        }

        Image frame = source.getFrame();
        if (frame == null) {
            return;
        }

        // The thumbnail gets the frame before any scaling.
        owner.updateThumbnail(frame);

        BufferedImage image;
        // An ARGB frame at scale 1 is used as is. Any other frame is drawn through
        // videoScaleTransform into the viewer's scratch image, e.g. 1920x1080 at 0.5 becomes
        // 960x540.
        if (frame instanceof BufferedImage && ((BufferedImage) frame).getType() == BufferedImage.TYPE_INT_ARGB
                && owner.videoScale == 1.0) {
            image = (BufferedImage) frame;
        } else {
            int width = (int) (frame.getWidth(null) * owner.videoScale);
            int height = (int) (frame.getHeight(null) * owner.videoScale);
            // A scale that rounds a side down to 0 skips this frame, since no image of that size
            // can be made.
            if (width <= 0 || height <= 0) {
                return;
            }
            image = AudioOptions.scratchImageOf(owner, width, height);
            AudioOptions.graphicsOf(owner, image).drawImage(frame, owner.videoScaleTransform, null);
        }

        // The new image is swapped in under the viewer's lock.
        synchronized (owner) {
            owner.liveImage = image;
        }
        owner.repaint();
    }
}
