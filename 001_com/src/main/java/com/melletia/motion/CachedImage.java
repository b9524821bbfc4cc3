/*
 * Plain holder pairing a loaded image with a colour, index, source file and two time values.
 */
package com.melletia.motion;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.File;

public class CachedImage {
    public BufferedImage image;
    public Color color;
    public int index;
    public File file;
    public long created;
    public long lastUsed;
}
