/*
 * A mutable holder for a loaded image with its colour, source file, page index, load time and
 * last-use time.
 */
package com.melletia.motion;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.File;

public class CachedImage
{
  public BufferedImage image;
  public Color color;
  public File file;
  public int pageIndex;
  public long loadedAt;
  public long lastUsed;
}
