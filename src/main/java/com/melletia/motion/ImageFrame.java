package com.melletia.motion;

import com.melletia.motion.event.Event;
import com.melletia.motion.event.EventListener;
import com.melletia.motion.widget.ChromaKeyFilter;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.geom.Point2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.logging.Logger;

/**
 * An image that can either be a loaded image from file or use
 * the frame cache to acquire frames from a 'take'.
 *
 * Frames also have a position and scale.
 */
public final class ImageFrame implements EventListener
{
  // The frame cache the image is read from when no image is loaded.
  FrameCache source;

  // The currently loaded image file.
  File file;

  // The loaded image, if any.
  BufferedImage image;

  // The unfiltered copy of the loaded image, kept for re-keying.
  private BufferedImage original;

  // The position of this image within the canvas. Measured from upper left.
  Point2D.Double position;

  // The image scale.
  double scale;

  // The size of the underlying image.
  private Dimension size;

  // The frame index within the source.
  int frame;

  // Chroma key color and threshold; chromaPending marks that
  // the image has to be filtered again.
  Color chroma;
  /**
   * Set to true to make the next getFrameImage call re-filter the loaded image.
   */
  boolean chromaPending;
  int chromaThreshold;

  // Is the image hidden?
  boolean hidden;

  // Is the layer locked from editing?
  boolean locked;

  // An offset added to the frame number when reading from the source.
  int offset;

  // Create a frame from the given file and image.
  public ImageFrame(File imageFile, BufferedImage imageFrame)
  {
    // the image must be non-null for the constructor.
    if (imageFrame == null) throw new IllegalArgumentException("Image is null.");
    image = imageFrame;

    file = imageFile;
    chroma = null;
    chromaPending = false;
    hidden = false;
    locked = false;

    // force ARGB - we do all image processing in this format.
    if (image.getType() != BufferedImage.TYPE_INT_ARGB) {
      BufferedImage argb = new BufferedImage(image.getWidth(), image.getHeight(),
                                             BufferedImage.TYPE_INT_ARGB);
      Graphics2D g = argb.createGraphics();
      g.drawImage(image, 0, 0, null);
      g.dispose();
      image = argb;
    }
    original = image;

    position = new Point2D.Double(0, 0);
    scale = 1.0;
    size = new Dimension(image.getWidth(), image.getHeight());
  }

  // Create a frame linked to the given source.
  public ImageFrame(FrameCache frameSource, int index)
  {
    source = frameSource;
    frame = index;

    file = source.getFolder();
    position = new Point2D.Double(0, 0);
    scale = 1.0;
    // Size comes from the cache; getSize fetches it again if it is still null.
    source.scheduleReload(false);
    size = source.getImageSize();
  }

  public final void setFile(File file)
  {
    this.file = file;
  }

  // Get the offset, if any is set.
  public final int getOffset()
  {
    return offset;
  }
  // Set the offset for the source into the take.
  public final void setOffset(int offset)
  {
    this.offset = offset;
  }

  // If we have the image object, then true, else false.
  public final boolean hasImage()
  {
    if (image != null)
      return true;
    return false;
  }
  // Get a frame from its source (preloaded image or from cache)
  // The frame number is only used if the source is backed by the cache.
  public final BufferedImage getFrameImage(int seekFrame)
  {
    // The offset applies only to cache-backed frames; a loaded image ignores the frame number.
    final int realFrame = seekFrame + offset;
    if (image != null) {
      if (chromaPending) {
        Logger.global.info("Adjusting chroma " + chroma + " @ " + chromaThreshold);
        chromaPending = false;

        // Something changed the chroma color or threshold.
        // Reprocess the image.
        ChromaKeyFilter filter = new ChromaKeyFilter(chroma, chromaThreshold);
        // Each pass starts from a fresh copy of the unfiltered image.
        BufferedImage copy = new BufferedImage(original.getWidth(), original.getHeight(),
                                               BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = copy.createGraphics();
        g.drawImage(original, 0, 0, null);
        g.dispose();
        filter.filter(copy, copy);
        image = copy;
      }
      return image;
    }
    if (source == null)
      return null;
    return source.getAdjustedFrame(frame, realFrame, getSize(), true, chroma, chromaThreshold);
  }

  // Get the image position
  public final Point2D getPosition()
  {
    return position;
  }
  // Set the image to a new position.
  public final void setPosition(Point pos)
  {
    // Coordinates are whole numbers, since they come from an integer Point.
    position = new Point2D.Double((int) pos.x, (int) pos.y);
  }
  // Get the scale.
  public final double getScale()
  {
    return scale;
  }
  // Set the image scale
  public final void setScale(double scale)
  {
    this.scale = scale;
  }
  // Zoom, scaling position as well. Zoom 1 = 100%.
  public final void zoom(double scale)
  {
    final Dimension size = getSize();
    // Uses the base size times the old and new scales; for example a width of 100 going from scale
    // 1 to 2 moves x by -50, keeping the center fixed.
    double oldImageWidth = this.size.getWidth() * this.scale;
    double oldImageHeight = this.size.getHeight() * this.scale;
    double newImageWidth = this.size.getWidth() * scale;
    double newImageHeight = this.size.getHeight() * scale;
    this.scale = scale;
    double dw = (oldImageWidth - newImageWidth) / 2.0;
    double dh = (oldImageHeight - newImageHeight) / 2.0;
    position.x += dw;
    position.y += dh;
  }

  // Get the size of the 'base image'
  public final Dimension getSize()
  {
    // Only cache-backed frames can reach this with a null size; the image constructor always sets
    // it.
    if (size == null)
      size = source.getImageSize();
    return size;
  }

  // Is this image hidden?
  public final boolean isHidden()
  {
    return hidden;
  }

  public final void setHidden(boolean hidden_)
  {
    hidden = hidden_;
  }

  public final void onEvent(Event event)
  {
  }

  public final boolean isLocked()
  {
    return locked;
  }
  public final void setLocked(boolean locked)
  {
    this.locked = locked;
  }
  // Set the chroma key colour (null for none); a change marks the frames for re-keying.
  public final void setChromaColor(Color color)
  {
    if (color == null ? chroma != null : !color.equals(chroma))
      chromaPending = true;
    chroma = color;
  }
  // Set the chroma key threshold; a change marks the frames for re-keying.
  public final void setChromaTolerance(int threshold)
  {
    if (chromaThreshold != threshold)
      chromaPending = true;
    chromaThreshold = threshold;
  }
}
