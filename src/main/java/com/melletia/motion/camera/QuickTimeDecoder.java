/*
 * Decodes a JPEG byte array into a BufferedImage with QuickTime. A GraphicsImporter draws the data
 * into an offscreen GWorld, whose pixel data is copied into an int buffer and then into an ARGB
 * image. The pixel buffer, row buffer and image are kept between calls and reused while sizes
 * match. decode is therefore synchronized, and each successful call returns the same image object,
 * which the next decode overwrites.
 */
package com.melletia.motion.camera;

import java.awt.image.BufferedImage;
import java.awt.image.WritableRaster;

import quicktime.QTException;
import quicktime.qd.PixMap;
import quicktime.qd.QDConstants;
import quicktime.qd.QDGraphics;
import quicktime.qd.QDRect;
import quicktime.std.image.GraphicsImporter;
import quicktime.std.movies.media.DataRef;
import quicktime.util.EndianOrder;
import quicktime.util.QTHandle;
import quicktime.util.RawEncodedImage;

public final class QuickTimeDecoder
{
  /**
   * Reallocated only when stride*height changes.
   */
  private int[] pixels;
  private int[] rowBuffer;

  private BufferedImage image;

  public final synchronized BufferedImage decode(byte[] jpegData)
    throws QTException
  {
    BufferedImage result = null;
    GraphicsImporter importer;

    final QTHandle ioHandle = new QTHandle(jpegData);
    final DataRef ioRef = new DataRef(ioHandle);
    importer = new GraphicsImporter(ioRef);

    final QDRect bounds = importer.getNaturalBounds();
    final QDGraphics bufferGWorld = new QDGraphics(
      (EndianOrder.isNativeLittleEndian()) ? QDConstants.k32BGRAPixelFormat : QDGraphics.kDefaultPixelFormat,
      bounds
    );

    importer.setGWorld(bufferGWorld, null);
    importer.draw();

    final PixMap pixMap = bufferGWorld.getPixMap();
    {
      final int width = bounds.getWidth();
      // Ints per row, including padding, so stride can exceed width. Example: width 640 with 2576
      // row bytes gives stride 644.
      final int stride = (pixMap.getRowBytes() / 4);
      final int height = bounds.getHeight();

      // Gives null when stride or height is below 10 or above 2000.
      if ((stride < 10) || (height < 10) || (stride > 2000) || (height > 2000))
        return null;

      if ((pixels == null) || (pixels.length != stride * height))
        pixels = new int[stride * height];

      final RawEncodedImage data = pixMap.getPixelData();
      // Copied only on an exact size match; otherwise the buffer keeps its earlier contents.
      if (data.getSize() == (pixels.length << 2))
        data.copyToArray(0, pixels, 0, pixels.length);

      if ((image == null) || (image.getWidth() != width) || (image.getHeight() != height))
        image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);

      if ((rowBuffer == null) || (rowBuffer.length != width))
        rowBuffer = new int[width];

      final WritableRaster raster = image.getRaster();
      // With no padding, the whole buffer goes in with one call.
      if (stride == width) {
        raster.setDataElements(0, 0, width, height, pixels);

      } else {
        // Rows are padded, so copy them one at a time
        for (int y = 0; y < height; ++y) {
          System.arraycopy(pixels, (y * stride), rowBuffer, 0, rowBuffer.length);
          raster.setDataElements(0, y, width, 1, rowBuffer);
        }
      }

      ioHandle.disposeQTObject();
      ioRef.disposeQTObject();
      importer.disposeQTObject();
      bufferGWorld.disposeQTObject();
      pixMap.disposeQTObject();
      data.disposeQTObject();

      result = image;
    }

    return result;
  }
}
