package com.melletia.motion;

import java.awt.Image;

/**
 * Receives the images a source hands on, one at a time (001's VideoSource is one).
 */
public interface ImageListener {

    /**
     * Called once per image; img is a plain Image, not necessarily a BufferedImage.
     */
    void receiveImage(Image img);
}
