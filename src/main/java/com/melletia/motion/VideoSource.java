/*
 * Supplies frames of the current take as a MediaItem. On each FrameChangeEvent, while this source
 * is the playback session, loadFrame fetches the current frame from the frame sequence and
 * scaleImage shrinks it into the stored image that getImage returns. Images handed to receiveImage
 * are scaled the same way. Construction registers with the EventBus and schedules a
 * VideoSourceTask. refresh undoes the registration. The size getters report the dimensions
 * recorded during the last scaling.
 */
package com.melletia.motion;

import com.melletia.motion.event.Event;
import com.melletia.motion.event.EventBus;
import com.melletia.motion.event.EventListener;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.logging.Level;

/**
 * A media source whose frames are read from image files.
 */
public class VideoSource implements MediaItem, EventListener, ImageListener {

    StopMotionApp context;
    NamedEntry entry;

    Image image;
    Dimension displaySize;
    Dimension sourceSize;

    /** Create a video source. */
    public VideoSource(NamedEntry e, StopMotionApp context) {
        entry = e;
        this.context = context;
        // Defaults until the first image is scaled; scaleImage replaces both sizes when a new
        // image's dimensions differ.
        displaySize = new Dimension(800, 600);
        sourceSize = new Dimension(800, 600);
        EventBus.register(FrameChangeEvent.class, this);
        VideoSourceTask t = new VideoSourceTask(this);
        context.scheduleBackground(t, 500);
    }

    public void refresh() {
        // Only stops frame-change events; the current image and sizes are kept.
        EventBus.unregister(this);
    }

    /** Pass this source's picture to the animation window's preview, if there is one. */
    @Override
    public void attach() {
        AnimationWindow pp = context.getAnimationWindow();
        if (pp != null) {
            try {
                // If the frame sequence returns no image, loadFrame returns early and the repaint
                // shows the previously stored picture.
                loadFrame();
                pp.getViewPanel().repaint();
            } catch (Exception ex) {
                Dragon.log.log(Level.SEVERE, strings[1] + ex, ex);
            }
        }
    }

    /** Receive a new image and scale it. */
    public void receiveImage(Image img) {
        // A null image is ignored, so the previous picture stays in place.
        if (img != null) {
            image = scaleImage(img);
        }
    }

    @Override
    public NamedEntry getMetadata() {
        return entry;
    }

    @Override
    public Dimension getPreferredSize() {
        return displaySize;
    }

    @Override
    public Dimension getMaximumSize() {
        return sourceSize;
    }

    @Override
    public Image getImage() throws Exception {
        return image;
    }

    @Override
    public String getValue(String key) {
        return null;
    }

    @Override
    public String[] getList(String key) {
        return null;
    }

    @Override
    public String[] getValues(String key, String datum) {
        return null;
    }

    @Override
    public String[] getKeys() {
        return null;
    }

    @Override
    public void reset() {
    }

    @Override
    public void putValue(String n0, String v0) {
    }

    /** Return true. */
    public boolean isReady() {
        return true;
    }

    /** Do nothing. */
    public void setActive(boolean active) {
    }

    /** When the frame changes, display the current frame. */
    public void onEvent(Event ev) {
        if (ev instanceof FrameChangeEvent) {
            Take fh = context.getSceneSession();
            // Only the source that is the current playback session reacts, so other registered
            // sources skip the frame load.
            if (this == context.getPlaybackSession() && fh != null) {
                try {
                    loadFrame();
                    context.getAnimationWindow().showFrameNumber(fh.getCurrentFrame());
                } catch (Exception ex) {
                    Dragon.log.log(Level.SEVERE, strings[0] + ex, ex);
                }
            }
        }
    }

    /** Load the current frame into an image. */
    protected void loadFrame() throws Exception {
        Take take = context.getSceneSession();
        // A null frame leaves the previous image unchanged instead of clearing it.
        BufferedImage orig = context.getFrameSequence().getFrame(take.getCurrentPass(), take.getCurrentFrame(), null);
        if (orig == null) {
            return;
        }
        image = scaleImage(orig);
    }

    /** Resize the image to fit the preview panel. */
    protected BufferedImage scaleImage(Image orig) {
        // Ensures that both callers treat a missing image as nothing to draw.
        if (orig == null) {
            return null;
        }
        double scale = 1.;
        int w = orig.getWidth(null);
        int h = orig.getHeight(null);
        // Images up to 800 pixels wide keep scale 1; wider ones get a scale factor. For example,
        // 1600x1200 gives 0.5, so the display size becomes 800x600.
        if (w > 800) {
            scale = 800.0 / w;
        }
        // Sizes are recomputed only when the source dimensions change, so frames of equal size
        // reuse the cached display size.
        if (w != sourceSize.width || h != sourceSize.height) {
            sourceSize = new Dimension(w, h);
            if (w > 800) {
                displaySize = new Dimension(800, (int) (h * scale));
                if (GlobalFlags.mode != 0) {
                    displaySize = new Dimension(w, h);
                }
            } else {
                displaySize = new Dimension(w, h);
            }
        }
        // Uniform scale keeps the aspect ratio. The target image is allocated at the display size
        // with an alpha channel.
        AffineTransform at = AffineTransform.getScaleInstance(scale, scale);
        BufferedImage dest = new BufferedImage(displaySize.width, displaySize.height,
                BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = (Graphics2D) dest.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_INTERPOLATION,
                RenderingHints.VALUE_INTERPOLATION_BICUBIC);
        g.drawImage(orig, at, null);
        // Releases the graphics context; the scaled image stays usable.
        g.dispose();
        return dest;
    }

    // Log message prefixes.
    private static final String[] strings;
    static {
        String[] s = new String[2];
        s[0] = "";
        s[1] = "";
        strings = s;
    }
}
