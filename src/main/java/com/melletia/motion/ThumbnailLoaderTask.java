package com.melletia.motion;

import com.melletia.motion.event.EventBus;
import com.melletia.motion.event.ThumbnailReadyEvent;

import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Map;
import java.util.TimerTask;

/**
 * Loads, caches and saves the thumbnail of one frame of a pass.
 * 
 */
final class ThumbnailLoaderTask extends TimerTask {

  //---- fields -----
  
  private int pass;
  private int frame;
  private FrameThumbnailCache cache;
  
  // ---- constructor -----
  
  public ThumbnailLoaderTask(FrameThumbnailCache cache, int pass, int frame) {
    super();
    this.cache = cache;
    this.pass = pass;
    this.frame = frame;
  }

  //---- Runnable implementation -----
  
  public final void run() {
    File imageFile = cache.findSourceFile(pass, frame);
    try {
      // Returns early when the frame already has a thumbnail, so repeat tasks cost only the
      // lookup.
      Map thumbnails = cache.getThumbnails(pass);
      if (thumbnails.containsKey(frame)) {
        return;
      }
      
      Image img;
      // Loads the source fitted to 200x150, then scales to 52 pixels high with width kept in
      // proportion.
      if ((img = ImageUtil.loadScaledQuickTimeFit(imageFile, 200, 150, true)) != null) {
        img = img.getScaledInstance(-1, 52, Image.SCALE_SMOOTH);
        // Cached before writing to disk, so a failed write still leaves an in-memory thumbnail.
        thumbnails.put(frame, img);
        
        BufferedImage bimg = null;
        if (img instanceof BufferedImage) {
          bimg = (BufferedImage) img;
        } else {
          // Non-buffered results are drawn into an RGB copy so they can be written as JPEG (the
          // JPEG writer refuses an alpha channel).
          bimg = new BufferedImage(img.getWidth(null), img.getHeight(null),BufferedImage.TYPE_INT_RGB);
          Graphics2D bg = bimg.createGraphics();
          bg.drawImage(img, 0, 0, null);
        }
        int wid = bimg.getWidth(null);
        // JPEG quality follows the scene's video compression level.
        ImageUtil.writeJpeg(bimg, cache.thumbnailFile(pass, frame), cache.app.getSceneSession().getScene().getVideoCompressionLevel());
        EventBus.post(new ThumbnailReadyEvent(this, pass, frame));
      }
      
    } catch (Exception e) {
      // Errors are only logged; no ready event is posted for a failed frame.
      System.err.println("Error reading imageFile: " + e);
    }
  }
}
