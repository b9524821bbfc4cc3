/*
 * Same native wrapper as the QTKit version, bound to the library named QTMovie: the constructor
 * opens a file and caches duration and time scale, getImageForTime pulls one frame as ARGB ints
 * into a BufferedImage, and dispose frees the handle. Zero in qtMovie marks a movie that is not
 * open. The expected order is construct, read frames, then dispose.
 */
package com.melletia.qtmovie;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

public class QTMovie {
  
  static {
    // Loaded when the class initialises, before any native method can be called.
    System.loadLibrary("QTMovie");
  }
  
  public static Logger log = Logger.getLogger("Dragon");
  
  protected File movieFile;
  /**
   * Handle returned by GetMovie; zero after a failed open or after dispose.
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
  
  public QTMovie(File movieFile) 
    throws IOException {
    this.movieFile = movieFile;
    qtMovie = this.GetMovie(movieFile.getAbsolutePath());
    // A zero handle is the native failure signal, so construction fails with an IOException naming
    // the file.
    if (qtMovie == 0) {
      throw new IOException("Could not open movie file " + movieFile);
    }
    duration = GetDuration(qtMovie); 
    timeScale = GetTimeScale(qtMovie);
    // Replaced by the movie's real size on each getImageForTime call.
    width = 640;
    height = 480;
  }
  
  public void dispose() {
    if (qtMovie != 0) {
      FreeMovie(qtMovie);
      // Cleared so that repeated dispose calls are harmless.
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
    // Width and height come from the movie on every call, so the buffer size passed to the native
    // side matches the frame.
    width = this.GetMovieWidth(qtMovie);
    height = this.GetMovieHeight(qtMovie);
    int[] data = this.GetImageForTime(qtMovie, time, width, height);
    if (data != null) {
      try {
        BufferedImage bi = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        // The int array is copied into the raster one ARGB pixel per element; a short array throws
        // and the method then returns null.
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
