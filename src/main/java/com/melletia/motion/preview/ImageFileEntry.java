package com.melletia.motion.preview;

import java.awt.image.BufferedImage;
import java.io.File;

/**
 * A structure pairing a File with a BufferedImage.
 */
final class ImageFileEntry
{
    File file;
    BufferedImage image;

    public ImageFileEntry(File file, BufferedImage image)
    {
        this.file = file;
        this.image = image;
    }
}
