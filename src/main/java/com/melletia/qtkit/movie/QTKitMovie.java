/*
 * Wraps a native movie handle: the constructor opens the file through the native library and
 * caches its duration and time scale, getImageForTime asks the native side for one frame as packed
 * ARGB ints and turns it into a BufferedImage, and dispose releases the handle. The long field
 * qtMovie is the only link to native state, and zero means no movie is open. Callers open a movie,
 * read frames, then call dispose.
 */
package com.melletia.qtkit.movie;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

public class QTKitMovie {
  
  static {
    // Runs once when the class loads, so the native methods below are bound before any instance
    // exists; a missing library throws UnsatisfiedLinkError here.
    System.loadLibrary("QTKitMovie");
  }
  
  public static Logger log = Logger.getLogger("Dragon");
  
  protected File movieFile;
  /**
   * Native movie handle; zero means never opened or already disposed.
   */
  protected long qtMovie;
  protected long duration;
  protected long timeScale;
  protected int width;
  protected int height;
  
  protected native long GetMovie(String path);
  protected native long GetDuration(long movie);
  protected native long GetTimeScale(long movie);
  protected native void FreeMovie(long movie);
  protected native int[] GetImageForTime(long movie, long time, int width, int height);
  protected native int GetMovieWidth(long movie);
  protected native int GetMovieHeight(long movie);
  
  public QTKitMovie(File movieFile) 
    throws IOException {
    this.movieFile = movieFile;
    qtMovie = this.GetMovie(movieFile.getAbsolutePath());
    // The native side reports failure with a zero handle, so the constructor throws rather than
    // returning an object with no movie behind it.
    if (qtMovie == 0) {
      throw new IOException("Could not open movie file " + movieFile);
    }
    duration = GetDuration(qtMovie); 
    timeScale = GetTimeScale(qtMovie);
    // These values do not stay: getImageForTime overwrites both fields from the movie before each
    // frame.
    width = 640;
    height = 480;
  }
  
  public void dispose() {
    if (qtMovie != 0) {
      FreeMovie(qtMovie);
      // Zeroing the handle makes a second dispose call do nothing instead of freeing the same
      // handle twice.
      qtMovie = 0;
    }
  }
  
  public long getDuration() {
    return duration;
  }
  
  public long getTimeScale() {
    return timeScale;
  }
  
  public BufferedImage getImageForTime(long time) {
    // The size is read again on every call so the native buffer and the raster below agree on
    // width and height.
    width = this.GetMovieWidth(qtMovie);
    height = this.GetMovieHeight(qtMovie);
    int[] data = this.GetImageForTime(qtMovie, time, width, height);
    if (data != null) {
      try {
        BufferedImage bi = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        // Each int is one ARGB pixel in row order; an array shorter than width*height throws, and
        // the catch below turns that into a null return.
        bi.getRaster().setDataElements(0, 0, width, height, data);
        if (bi != null) {
          if (bi.getType() != BufferedImage.TYPE_INT_ARGB){
            log.fine("QTKitMovie: generate image for time : " + time);
            BufferedImage newImage = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
            Graphics2D g = newImage.createGraphics();
            g.drawImage(bi, 0, 0, null);
            g.dispose();
            return newImage;
          }
        }
        return bi;
      } catch (Exception ex) {
        log.log(Level.WARNING,"Error getting TIFF", ex);
        return null;
      }
    } else {
      return null;
    }
  }
}
