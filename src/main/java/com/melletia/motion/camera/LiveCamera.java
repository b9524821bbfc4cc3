/*
 * Adapts a NikonMaid camera to the capture and live-view interfaces. The constructor selects the
 * attached camera whose name equals settings.name, or throws, then listens for camera-added
 * events. getFrame decodes each live view byte array and posts a FrameEvent when the frame size
 * changes. captureImage and takePicture shoot stills into the scene folders or a temporary file
 * and set pendingRestore, so the next setLiveView(true) reapplies the still pass. Settings calls
 * go straight to the camera.
 */
package com.melletia.motion.camera;

import com.melletia.camera.nikon.NikonMaid;
import com.melletia.motion.AnimationWindow;
import com.melletia.motion.ImageUtil;
import com.melletia.motion.StopMotionApp;
import com.melletia.motion.Take;
import com.melletia.motion.event.CameraAddedEvent;
import com.melletia.motion.event.CaptureCompleteEvent;
import com.melletia.motion.event.Event;
import com.melletia.motion.event.EventBus;
import com.melletia.motion.event.EventListener;
import com.melletia.motion.event.FrameEvent;
import com.melletia.motion.event.ProgressEvent;

import java.awt.Dimension;
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.logging.Logger;

public final class LiveCamera implements VideoCapable, CaptureSource, LiveViewSource, EventListener {

  private NikonMaid camera;
  private CameraInfo settings;
  private StopMotionApp app;
  
  private Dimension displaySize;
  
  private Dimension frameSize;  // Follows the size of the latest live view frame
  
  /**
   * Last successfully decoded frame; returned again when a later decode fails or yields nothing.
   */
  private Image frame;
  private boolean liveViewOn = false;
  private boolean frameReady = false;
  private QuickTimeDecoder decoder;
  /**
   * Set at construction and after each capture, cleared by the next setLiveView(true).
   */
  private boolean pendingRestore;

  public LiveCamera(NikonCamera camera, CameraInfo settings,
      StopMotionApp app) {
    this.camera = camera;
    this.app = app;
    this.settings = settings;

    pendingRestore = true;

    decoder = new QuickTimeDecoder();
    
    // Default size until a decoded frame reports its own; displaySize copies it.
    frameSize = new Dimension(640, 426);
    updateSize();
    
    String name = settings.name;
    
    // Takes the first exact name match; a null camera or no match leaves found false and the
    // constructor throws.
    boolean found = false; 
    if (camera != null) {
      int cameraCount = camera.getCameraCount();
      Logger.global.info("Camera count " + cameraCount);
      for (int i = 0; i < cameraCount; i++) {
        String aname = camera.GetCameraNameAtIndex(i);
        Logger.global.info("Camera name: " + aname);
        if (aname.equals(name)) {
          camera.selectCameraAtIndex(i);
          found = true;
          break;
        }
      }
    }
    
    if (!found) {
      // Did NOT find the camera!
      throw new IllegalArgumentException("Cannot find camera " + name);
    }
    
    // Registered only after the camera is found, so a failed construction leaves no listener
    // behind.
    EventBus.register(CameraAddedEvent.class, this);
  }

  public final void release() {
    EventBus.unregister(this);

    // Only zoomable cameras, the same flag hasVideo reports, have live view switched off on
    // release.
    if (settings.zoomable) {
      if (camera.isLiveView()) {
        camera.SetLiveView(false);
      }
    }
  }

  public final CameraInfo getSettings() {
    return settings;
  }

  public final Dimension getDisplaySize() {
    return displaySize;
  }

  private void updateSize() {
    displaySize = new Dimension(frameSize.width, frameSize.height);
  }

  public final Image getFrame() {
    boolean ready = false;
    byte[] liveViewImage = camera.getLiveViewImage();

    if (liveViewImage != null) {
      try {
        BufferedImage img = decoder.decode(liveViewImage);
  
        if (img != null) {
          int width = img.getWidth();
          int height = img.getHeight();
          
          // A size change, e.g. from 640x426 to 1024x680, updates displaySize and posts a
          // FrameEvent before the frame is stored.
          if ((width != frameSize.getWidth()) || (height != frameSize.getHeight())) {
            frameSize = new Dimension(width, height);
            updateSize();
            EventBus.post(new FrameEvent(app, this));
          }
          
          frame = img;
          ready = true;
        }
      }
      catch (Exception e) {
        Logger.global.info("ERROR: " + e);
      }
    }

    // Reflects only this call: a null array or failed decode clears it even though the older frame
    // is still returned.
    frameReady = ready;
    
    return frame;
  }

  public final void stopPreview() {
  }

  public final void captureImage(Take take, boolean single) {
    EventBus.post(new ProgressEvent(camera, 0));
    
    // Sequence frames apply the current pass's still pass first; single test shots skip it.
    if (!single) {
      app.getPlaybackController().applyStillPass(
          app.getSceneSession().getCurrentPass());
      app.getPlaybackController().refreshVideoCamera();
    }
    
    // Test shots go to the tests folder with the next test name; frames go to the current pass
    // folder, named from the take's start frame and pass.
    String folder = single ? app.getSceneSession().getTestsFolder()
        .getAbsolutePath() : app.getSceneSession().getFrameFolder(
        app.getSceneSession().getCurrentPass()).getAbsolutePath();
    String filename = single ? app.nextTestName() : app.frameFileName(false,
        take.getStartFrame(), take.getCurrentPass(), "");

    String fullName = folder + '/' + filename;
    camera.CaptureImage(fullName);

    pendingRestore = true;
  }

  /**
   * True only while live view is on and the latest getFrame decoded a frame.
   */
  public final synchronized boolean isFrameReady() {
    if (liveViewOn && frameReady)
      return true;
    return false;
  }

  public final synchronized void setLiveView(boolean on) {
    // Checked before the early return below, so a pending restore is applied even when live view
    // is already on.
    if (pendingRestore
        && on) {
      app.getPlaybackController().applyStillPass(
          app.getSceneSession().getCurrentPass());
      if (liveViewOn)
        app.getPlaybackController().refreshVideoCamera();
      pendingRestore = false;
    }

    if (liveViewOn == on) {
      // Already set
      return;
    }

    liveViewOn = on;

    AnimationWindow window = app.getAnimationWindow();

    // Status text and the stop message appear only when this camera is the controller's current
    // video camera.
    boolean isForeground = (app.getPlaybackController().videoCamera == this);

    if (liveViewOn) {
      camera.SetLiveView(true);
      if (isForeground && window != null) {
        app.getAnimationWindow().showStatus("");
      }
    }
    else {
      // Turn off live view
      if (isForeground && window != null) {
        // The message stays for 60 * 60 * 1000 = 3600000 ms, one hour.
        app.getAnimationWindow().showMessage("Live View Stopped. Tap 'Live' key to restart.", 60
            * 60 * 1000L);
      }

      camera.SetLiveView(false);
    }
  }

  public final Image takePicture() {
    try {
      EventBus.post(new ProgressEvent(camera, 0));

      // The camera writes to this path plus ".jpg", and that file is loaded and deleted below.
      File temp = File.createTempFile("preview", "");

      temp.deleteOnExit();

      app.getPlaybackController().applyStillPass(
          app.getSceneSession().getCurrentPass());
      if (liveViewOn)
        app.getPlaybackController().refreshVideoCamera();

      // Ensure we get a JPEG!
      String savedDataFormat = getSetting("Compression Level");
      // A non-JPEG compression level is swapped for JPEG so the result can be loaded: "JPEG BASIC"
      // wins outright, otherwise the last option starting with "JPEG" is used.
      if (savedDataFormat != null
          && !savedDataFormat.toUpperCase().startsWith("JPEG")) {
        String[] choices = getSettingOptions("Compression Level");
        String choice = null;
        if (choices != null) {
          for (int i = 0; i < choices.length; i++) {
            Logger.global.info("Compression Level '" + savedDataFormat + "'");
            if (choices[i].toUpperCase().equals("JPEG BASIC")) {
              choice = choices[i];
              break;
            }
            else if (choices[i].toUpperCase().startsWith("JPEG")) {
              choice = choices[i];
            }
          }
        }
        if (choice != null)
          setSetting("Compression Level", choice);
      }

      camera.CaptureImage(temp.getAbsolutePath());
      // Polls every 100 ms; an interrupt here ends in the catch below and is rethrown.
      while (!app.isReady()) {
        Thread.sleep(100);
      }

      File imgFile = new File(temp.getAbsolutePath() + ".jpg");
      BufferedImage img = ImageUtil.loadQuickTimeImage(imgFile);
      imgFile.delete();

      pendingRestore = true;

      // The saved level is written back even when it was already JPEG.
      if (savedDataFormat != null)
        setSetting("Compression Level", savedDataFormat);

      return img;
    }
    catch (Throwable t) {
      // sneakyThrow always throws, so the throw keyword only lets the method end without declaring
      // checked exceptions.
      throw sneakyThrow(t);
    }
  }

  /**
   * The settings methods below pass names and values unchanged to the camera.
   */
  public final String getSetting(String name) {
    return camera.GetSetting(name);
  }

  public final String[] getSettingOptions(String name) {
    return camera.GetSettingOptions(name);
  }

  public final void setSetting(String name, String value) {
    camera.SetSetting(name, value);
  }

  public final String[] listSettings() {
    return camera.GetSettings();
  }
  
  public final String[] getSubSettings(String name, String value) {
    return camera.GetSubSettings(name, value);
  }


  public final void onEvent(Event e) {
    if (e instanceof CameraAddedEvent) {
      // Only an added event from the wrapped camera is re-posted, with this object as its source.
      if (e.getSource() == camera) {
        // If we discover it, tell world about *us*.
        EventBus.post(new CameraAddedEvent(this));
      }
    }
    else if (e instanceof CaptureCompleteEvent) {
      // Refresh the display size after a capture.
      updateSize();
      // Re-posted so listeners re-read the display size.
      EventBus.post(new FrameEvent(app, this));
    }
  }

  /**
   * No options are offered; callers always receive null.
   */
  public final String[] getOptions() {
    return null;
  }

  public final boolean hasVideo() {
    return settings.zoomable;
  }

  // Rethrows checked exceptions unchanged without declaring them.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased at runtime, so any Throwable passes through unchanged.
    throw (T) thrown;
  }
}
