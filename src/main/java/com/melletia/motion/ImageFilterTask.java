/*
 * Runs a BlurOp over the view's image into a new ARGB image of the same size, stores that image as
 * the view's filteredImage and repaints the view.
 */
package com.melletia.motion;

import java.awt.image.BufferedImage;
import java.awt.image.BufferedImageOp;

class ImageFilterTask implements Runnable {
    final ImageView view;


    ImageFilterTask(ImageView view) {
        this.view = view;
    }

    public void run() {
        BufferedImageOp op = new BlurOp();
        BufferedImage out = new BufferedImage(view.image.getWidth(), view.image.getHeight(), BufferedImage.TYPE_INT_ARGB);
        op.filter(view.image, out);
        view.filteredImage = out;
        view.repaint();
    }
}
