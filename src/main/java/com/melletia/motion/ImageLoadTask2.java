/*
 * Runnable that waits until the owner's worker reports ready and reads an image from a file
 * derived from the given path. It then deletes that file and the original, and hands the image to
 * the callback. Any exception is logged as a warning. Whether it succeeds or fails, it always
 * schedules a PostLoadTask on the worker's scheduler.
 */
package com.melletia.motion;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.logging.Level;

class ImageLoadTask2 implements Runnable {

  final File file;
  final ImageCallback callback;
  final String label;
  final ImageLoader owner;

  private static final String[] strings = {
    decode(""),
    decode("")
  };

  //constant strings are stored masked and unmasked once at class load
  private static String decode(String masked) {
    char[] chars = masked.toCharArray();
    for(int i = 0; i < chars.length; i++) {
      int key;
      switch(i % 5) {
        case 0: key = 4; break;
        case 1: key = 22; break;
        case 2: key = 83; break;
        case 3: key = 113; break;
        default: key = 88; break;
      }
      chars[i] = (char) (chars[i] ^ key);
    }
    return new String(chars).intern();
  }

  ImageLoadTask2(ImageLoader owner, File file, ImageCallback callback, String label) {
    this.owner = owner;
    this.file = file;
    this.callback = callback;
    this.label = label;
  }

  public void run() {
    try {
      // wait must hold the worker's monitor, and the loop checks isReady again after every wakeup,
      // so waking early just waits again.
      synchronized(owner.worker) {
        while(!owner.worker.isReady()) {
          owner.worker.wait();
        }
      }
      // The image is read from a sibling path made by appending the second table string to the
      // absolute path, not from file itself.
      File copy = new File(file.getAbsolutePath() + strings[1]);
      BufferedImage image = ImageUtil.readImage(copy);
      // Both deletes and the callback run only after a successful read; if readImage throws, both
      // files are left and the callback is skipped.
      FileUtil.delete(copy);
      FileUtil.delete(file);
      callback.imageLoaded(image);
    }
    catch(Exception e) {
      Dragon.logger.log(Level.WARNING, strings[0], e);
    }
    finally {
      // The finally block also runs after an interrupted wait, so each run schedules exactly one
      // follow-up task.
      owner.worker.getScheduler().schedule(new PostLoadTask(this));
    }
  }
}
