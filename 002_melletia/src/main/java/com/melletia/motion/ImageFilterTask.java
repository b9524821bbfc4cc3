package com.melletia.motion;

import java.awt.image.BufferedImage;
import java.awt.image.BufferedImageOp;

class ImageFilterTask implements Runnable {
    final ImageView view;


    ImageFilterTask(ImageView view) {
        this.view = view;
    }

    public void run() {
        BufferedImageOp op = new ImageOp();
        BufferedImage out = new BufferedImage(view.source.getWidth(), view.source.getHeight(), BufferedImage.TYPE_INT_ARGB);
        op.filter(view.source, out);
        view.output = out;
        view.repaint();
    }
}
