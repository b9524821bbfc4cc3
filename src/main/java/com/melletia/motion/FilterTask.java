package com.melletia.motion;

import java.awt.image.BufferedImage;
import java.awt.image.BufferedImageOp;

/**
 * Applies ShiftFilterOp to the panel's source image and shows the result.
 */
class FilterTask implements Runnable {
   final ImageView panel;
   
   FilterTask(ImageView panel) {
      this.panel=panel;
   }

   public void run() {
      // A new op is created on every run, so no filter state carries over between runs.
      BufferedImageOp op=new ShiftFilterOp();
      BufferedImage newImg;
      int width=panel.source.getWidth();
      int height=panel.source.getHeight();
         
      // filter into a new ARGB image
      newImg=new BufferedImage(width,height,BufferedImage.TYPE_INT_ARGB);
      // The result is stored only after filtering completes, so the panel never shows a partly
      // filled image.
      op.filter(panel.source,newImg);
      panel.result=newImg;

      panel.repaint();
   }
}
