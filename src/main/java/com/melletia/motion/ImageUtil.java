package com.melletia.motion;

import fi.faidon.jis.b;

import java.awt.Color;
import java.awt.Component;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.awt.image.RenderedImage;
import java.awt.image.WritableRaster;
import java.io.File;
import java.io.IOException;
import java.util.Iterator;

import javax.imageio.IIOImage;
import javax.imageio.ImageIO;
import javax.imageio.ImageWriteParam;
import javax.imageio.ImageWriter;
import javax.imageio.stream.ImageOutputStream;
import javax.swing.JPanel;
import javax.swing.JSeparator;

import quicktime.io.QTFile;
import quicktime.qd.PixMap;
import quicktime.qd.QDGraphics;
import quicktime.qd.QDRect;
import quicktime.std.image.GraphicsImporter;
import quicktime.std.image.Matrix;
import quicktime.util.EndianOrder;
import quicktime.util.RawEncodedImage;

/**
 * Some useful image utilities.
 */
public class ImageUtil
{
  // A small image for drawing the window resize sizer effect.
  // This is painted in the bottom right of windows only in dragon mode.
  private static BufferedImage markerImage;

  // Paint the marker image.
  static {
    // The lines are drawn relative to a fixed 14x14 canvas; drawCornerMarker offsets by the same
    // 14, so both must change together.
    markerImage = new BufferedImage(14, 14, BufferedImage.TYPE_INT_ARGB);
    Graphics2D g = (Graphics2D) markerImage.createGraphics();
    Color old = g.getColor();
    g.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                                 RenderingHints.VALUE_ANTIALIAS_ON);
    g.setColor(Theme.midGray);
    int w = markerImage.getWidth();
    int h = markerImage.getHeight();
    // Three diagonals from the bottom edge to the right edge, each 4 pixels shorter than the last,
    // ending 3 pixels in from the corner.
    g.drawLine(w - 14, h - 3, w - 3, h - 14);
    g.drawLine(w - 10, h - 3, w - 3, h - 10);
    g.drawLine(w - 6, h - 3, w - 3, h - 6);
    // The graphics object is never disposed; restoring the color has no effect on the finished
    // image.
    g.setColor(old);
  }

  // Draw a string, adding space between each character.
  public static int drawSpacedString(Graphics2D g, String text, int x, int y, int space)
  {
    // Sets the hint on the caller's graphics and leaves it on after returning.
    g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING,
                                 RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
    FontMetrics fm = g.getFontMetrics();
    char[] chars = text.toCharArray();
    int cx = 0;
    // The gap is added only between characters, so "abc" with space 2 is
    // width(a)+2+width(b)+2+width(c); an empty string returns 0.
    for (int i = 0; i < chars.length; i++) {
      char c = chars[i];
      if (i > 0)
        cx += space;
      // Each character is drawn on its own so the gap can be inserted; kerning between pairs is
      // lost.
      g.drawString(Character.toString(c), x + cx, y);
      cx += fm.charWidth(c);
    }
    return cx;
  }

  // Measure the width of a string with space between each character.
  public static int measureSpacedWidth(Graphics2D g, String text, int space)
  {
    FontMetrics fm = g.getFontMetrics();
    char[] chars = text.toCharArray();
    int cx = 0;
    // Must stay the same sum as drawSpacedString so measured and drawn widths agree.
    for (int i = 0; i < chars.length; i++) {
      char c = chars[i];
      if (i > 0)
        cx += space;
      cx += fm.charWidth(c);
    }
    return cx;
  }

  // Draw a string with a fractional space between each character.
  public static float drawSpacedString(Graphics2D g, String text, int x, int y, float space)
  {
    g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING,
                                 RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
    FontMetrics fm = g.getFontMetrics();
    char[] chars = text.toCharArray();
    float cx = 0;
    for (int i = 0; i < chars.length; i++) {
      char c = chars[i];
      if (i > 0)
        cx += space;
      g.drawString(Character.toString(c), x + cx, (float) y);
      cx += fm.charWidth(c);
    }
    return cx;
  }

  // Measure the width of a string with a fractional space between each character.
  public static float measureSpacedWidth(Graphics2D g, String text, float space)
  {
    FontMetrics fm = g.getFontMetrics();
    char[] chars = text.toCharArray();
    float cx = 0;
    for (int i = 0; i < chars.length; i++) {
      char c = chars[i];
      if (i > 0)
        cx += space;
      cx += fm.charWidth(c);
    }
    return cx;
  }

  // If dragon mode is on, we "paint" the window 'sizer' in the bottom right.
  public static void drawCornerMarker(Graphics2D g, Component cmp)
  {
    // Dragon.enabled is read on every paint, so toggling it takes effect on the next repaint.
    if (!Dragon.enabled)
      return;
    int w = cmp.getWidth();
    int h = cmp.getHeight();
    // The 14 matches the marker image size so its bottom right meets the component's corner.
    g.drawImage(markerImage, w - 14, h - 14, cmp);
  }

  // Add a separator to a GridBag layout.
  public static void addSeparator(JPanel panel, GridBagLayout layout, GridBagConstraints gbc)
  {
    final JSeparator sep = new JSeparator();
    // Advances gbc.gridy, so the caller's next row lands below the separator; the separator spans
    // two columns.
    gbc.gridx = 0;
    gbc.gridy++;
    gbc.gridwidth = 2;
    gbc.insets.bottom = gbc.insets.top = 0;
    layout.setConstraints(sep, gbc);
    panel.add(sep);
    // Resets gridwidth for following rows; the top and bottom insets stay at 0 after the call.
    gbc.gridwidth = 1;
    gbc.insets.bottom = gbc.insets.top = 0;
  }

  // Load an image with ImageIO and return it as an ARGB format image.
  // The image is always returned in ARGB format.
  public static final BufferedImage loadImage(String resource) throws IOException
  {
    // A missing resource or an unreadable format leads to null or an exception from ImageIO.read;
    // null is passed back to the caller.
    java.io.InputStream in = ImageUtil.class.getResourceAsStream(resource);
    // A missing resource gives a blank placeholder; so does a blank name (a blanked string),
    // which would name the package folder.
    if (in == null || resource.length() == 0)
      return new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB);
    BufferedImage image = ImageIO.read(in);
    // Images already in ARGB are returned as is, without a copy.
    if ((image == null) || (image.getType() == BufferedImage.TYPE_INT_ARGB))
      return image;
    // image was loaded in a different format!
    BufferedImage argb = new BufferedImage(image.getWidth(null),
                                          image.getHeight(null),
                                          BufferedImage.TYPE_INT_ARGB);
    Graphics g = argb.getGraphics();
    g.drawImage(image, 0, 0, null);
    BufferedImage original = image;
    image = argb;
    g.dispose();
    // The original is flushed only after it has been drawn into the ARGB copy.
    original.flush();
    return image;
  }

  // Load a QuickTime image file and return a Java BufferedImage.
  public static BufferedImage loadQuickTimeImage(File file)
  {
    try {
      // Every failure in this method, including QuickTime errors, ends in a null return.
      if (file == null || !file.canRead())
        return null;
      GraphicsImporter importer = new GraphicsImporter(new QTFile(file));
      QDRect bounds = importer.getNaturalBounds();
      QDGraphics gw = null;
      if (EndianOrder.isNativeLittleEndian())
        gw = new QDGraphics(1111970369, bounds); // 'BGRA' pixel format
      else  // default pixel format is big endian ARGB
        gw = new QDGraphics(QDGraphics.kDefaultPixelFormat, bounds);
      importer.setGWorld(gw, null);
      importer.draw();
      PixMap pixMap = gw.getPixMap();
      // The row length comes from the row bytes at 4 bytes per pixel, so it includes any row
      // padding past the visible width.
      int w = pixMap.getRowBytes() / 4;
      int h = bounds.getHeight();
      // Sizes under 10 or over 10000 pixels on either side are rejected with null.
      if (w < 10 || h < 10 || w > 10000 || h > 10000)
        return null;
      RawEncodedImage raster = pixMap.getPixelData();
      // w * h is at most 10000 * 10000 = 100,000,000 ints after the size check.
      int[] buffer = new int[w * h];
      int stride = w;
      w = bounds.getWidth();
      raster.copyToArray(0, buffer, 0, buffer.length);
      BufferedImage image = new BufferedImage(w, h,
                                         BufferedImage.TYPE_INT_ARGB);
      WritableRaster wr = image.getRaster();
      // Pixels are copied as packed ints with no channel reordering; the GWorld format chosen
      // above is what lines them up with ARGB.
      int[] row = new int[w];
      for (int i = 0; i < h; i++) {
        System.arraycopy(buffer, i * stride, row, 0, w);
        wr.setDataElements(0, i, w, 1, row);
      }
      raster.disposeQTObject();
      pixMap.disposeQTObject();
      gw.disposeQTObject();
      importer.disposeQTObject();
      return image;
    }
    catch (Exception ex) { return null; }
  }

  // Load a QuickTime image and scale it at the same time.
  // The scaled image will fit within the given dimensions
  // (non-uniform scaling).
  public static BufferedImage loadScaledQuickTime(File file, int width, int height)
  {
    return loadScaledQuickTimeFit(file, width, height, false);
  }
  // Load a QuickTime image and scale it at the same time.
  // The scaled image will fit within the given dimension.
  // Param 'fitProp' means to fit the scaled image within
  // the specified size proportionally.
  public static BufferedImage loadScaledQuickTimeFit(File file, int width, int height, boolean fitProp)
  {
    try {
      if (file == null || !file.canRead())
        return null;
      GraphicsImporter importer = new GraphicsImporter(new QTFile(file));
      QDRect bounds = importer.getNaturalBounds();
      // Scale factors are float; a 400 wide image fitted to width 100 gives sx = 0.25.
      float sx = width / bounds.getWidthF();
      float sy = height / bounds.getHeightF();
      boolean tinyFit = false;
      if (fitProp) {
        // The smaller factor wins so both sides fit; for example sx 0.25 and sy 0.5 both become
        // 0.25.
        if (sx < sy) {
          sy = sx;
        }
        else {
          sx = sy;
        }
        // width and height become the proportional target size that the tiny-fit rescale uses
        // later.
        width = Math.round(sx * bounds.getWidthF());
        height = Math.round(sy * bounds.getHeightF());
        // Factors below 0.1 are clamped to 0.1 for the QuickTime draw, and Java then scales down
        // to the exact size afterwards.
        if (sx < 0.1f) {
          sy = sx = 0.1f;
          tinyFit = true;
        }
      }
      Matrix matrix = new Matrix();
      matrix.setSx(sx);
      matrix.setSy(sy);
      importer.setMatrix(matrix);
      // The bounds are read again after the matrix is set so that the GWorld has the scaled size.
      bounds = importer.getBoundsRect();
      QDGraphics gw = null;
      if (EndianOrder.isNativeLittleEndian())
        gw = new QDGraphics(1111970369, bounds); // 'BGRA' pixel format
      else  // default pixel format is big endian ARGB
        gw = new QDGraphics(QDGraphics.kDefaultPixelFormat, bounds);
      importer.setGWorld(gw, null);
      importer.draw();
      PixMap pixMap = gw.getPixMap();
      int w = pixMap.getRowBytes() / 4;
      int h = bounds.getHeight();
      if (w < 10 || h < 10 || w > 10000 || h > 10000)
        return null;
      // row length in pixels, which may exceed the visible width
      int stride = w;
      // From here on w is the visible width and stride is the padded row length; for example a
      // visible width of 101 may sit in a row of stride 104.
      w = bounds.getWidth();
      RawEncodedImage raster = pixMap.getPixelData();
      int[] buffer = new int[stride * h];
      raster.copyToArray(0, buffer, 0, buffer.length);

      // extract the image exactly, even if it's not a multiple
      // of four pixels wide
      BufferedImage image = new BufferedImage(w, h,
                                              BufferedImage.TYPE_INT_ARGB);
      WritableRaster wr = image.getRaster();
      int[] row = new int[w];
      for (int i = 0; i < h; i++) {
        // Rows are copied one at a time so the padding past w in each row is dropped.
        System.arraycopy(buffer, i * stride, row, 0, row.length);
        wr.setDataElements(0, i, w, 1, row);
      }
      raster.disposeQTObject();
      pixMap.disposeQTObject();
      gw.disposeQTObject();
      importer.disposeQTObject();
      if (tinyFit) {
        // Only used when the scale was clamped, since the image drawn at 0.1 is still larger than
        // the requested size.
        Image tinyImage = image.getScaledInstance(width, height, Image.SCALE_SMOOTH);
        image = new BufferedImage(width, height,
                                   BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = image.createGraphics();
        g.drawImage(tinyImage, 0, 0, null);
      }
      return image;
    }
    catch (Exception ex) {
      ex.printStackTrace();
      return null;
    }
  }

  // Save a jpeg file at the given quality setting.
  // Quality ranges from 82 (worst) to 100 (best).
  public static void writeJpeg(RenderedImage image,
                               File outputFile,
                               int quality) throws IOException
  {
    // Values outside 82 to 100 are clamped; for example 50 becomes 82, which is a quality of 0.82.
    quality = Math.max(82, quality);  // enforce min level
    quality = Math.min(100, quality); // enforce max level
    float qualityFraction = (quality / 100f);
    Iterator iter = ImageIO.getImageWritersByFormatName("jpg");
    // Takes the first JPEG writer found; next throws if none is registered.
    ImageWriter writer = (ImageWriter) iter.next();
    ImageOutputStream ios = ImageIO.createImageOutputStream(outputFile);
    writer.setOutput(ios);

    ImageWriteParam iwparam = writer.getDefaultWriteParam();
    iwparam.setCompressionMode(ImageWriteParam.MODE_EXPLICIT);
    iwparam.setCompressionQuality(qualityFraction);

    writer.write(null, new IIOImage(image, null, null), iwparam);
    // The stream is not closed if the write throws.
    ios.flush();
    writer.dispose();
    ios.close();
  }

  // Save the image to the given file with the GIF encoder.
  public static void writeToFile(BufferedImage image, File file)
  {
    b gw = new b();
    gw.a(image);
    // The image is handed over before the output path, and the final call comes after both.
    gw.a(file.getAbsolutePath());
    gw.a();
  }

  // Read an image file; null when it cannot be read.
  public static BufferedImage readImage(File file)
  {
    try {
      return ImageIO.read(file);
    } catch (IOException e) {
      return null;
    }
  }

  // Scale an image to width x height. A size of -1 follows the other one to keep the proportions.
  public static BufferedImage scale(BufferedImage image, int width, int height)
  {
    return scale(image, width, height, false);
  }

  // Scale an image; with fitProp the image keeps its proportions and fits inside width x height.
  public static BufferedImage scale(BufferedImage image, int width, int height, boolean fitProp)
  {
    int iw = image.getWidth();
    int ih = image.getHeight();
    if (width < 0 && height < 0) {
      width = iw;
      height = ih;
    } else if (width < 0) {
      width = Math.max(1, Math.round(iw * (float) height / ih));
    } else if (height < 0) {
      height = Math.max(1, Math.round(ih * (float) width / iw));
    } else if (fitProp) {
      float f = Math.min((float) width / iw, (float) height / ih);
      width = Math.max(1, Math.round(iw * f));
      height = Math.max(1, Math.round(ih * f));
    }
    BufferedImage scaled = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
    Graphics2D g = scaled.createGraphics();
    g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
    g.drawImage(image, 0, 0, width, height, null);
    g.dispose();
    return scaled;
  }

  // Turn an image a quarter clockwise (portrait view) into buffer, which is reused when its size
  // fits and made anew otherwise; returns the turned image.
  public static BufferedImage rotateInto(BufferedImage image, BufferedImage buffer)
  {
    if (image == null)
      return buffer;
    int w = image.getWidth();
    int h = image.getHeight();
    if (buffer == null || buffer == image || buffer.getWidth() != h || buffer.getHeight() != w)
      buffer = new BufferedImage(h, w, BufferedImage.TYPE_INT_ARGB);
    Graphics2D g = buffer.createGraphics();
    g.setComposite(java.awt.AlphaComposite.Src);
    g.translate(h, 0);
    g.rotate(Math.PI / 2);
    g.drawImage(image, 0, 0, null);
    g.dispose();
    return buffer;
  }

  // Turn an image a quarter clockwise into a new image of the given BufferedImage type.
  public static BufferedImage rotateImage(Image image, int imageType)
  {
    int w = image.getWidth(null);
    int h = image.getHeight(null);
    BufferedImage turned = new BufferedImage(h, w, imageType);
    Graphics2D g = turned.createGraphics();
    g.translate(h, 0);
    g.rotate(Math.PI / 2);
    g.drawImage(image, 0, 0, null);
    g.dispose();
    return turned;
  }
}
