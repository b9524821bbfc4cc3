/*
 * Drives a Canon camera through a native ImageCapture bridge that every instance shares in the
 * static capture field. listCameras creates that bridge on first use and must run before the
 * constructor, which looks the camera up by name, selects it and reads zoom and power data. After
 * that, getFrame pulls and decodes live view images, captureImage hands stills to a background
 * timer, and setting calls go straight to the bridge under cameraIndex, where zero means no camera
 * is selected. A camera-added event from the bridge clears that selection.
 */
package com.melletia.motion.camera;

import com.melletia.camera.maccapture.ImageCapture;
import com.melletia.motion.AnimationWindow;
import com.melletia.motion.ImageUtil;
import com.melletia.motion.StopMotionApp;
import com.melletia.motion.Take;
import com.melletia.motion.event.CameraAddedEvent;
import com.melletia.motion.event.Event;
import com.melletia.motion.event.EventBus;
import com.melletia.motion.event.EventListener;
import com.melletia.motion.event.FrameEvent;
import com.melletia.motion.event.ProgressEvent;

import java.awt.Dimension;
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.LinkedList;
import java.util.Timer;
import java.util.logging.Logger;

public final class CanonCameraCapture implements CaptureSource, LiveViewSource, EventListener {

  /**
   * Created lazily by listCameras and shared by all instances; the constructor uses it without a
   * null check.
   */
  static ImageCapture capture;
  private static LinkedList cameraList = null;
  /**
   * True only while the constructor walks the bridge's camera list, so a listCameras call in that
   * window answers from the cached list instead of enumerating again.
   */
  private static boolean enumerating = false;

  StopMotionApp app;

  private CameraInfo info;

  /**
   * Handle returned by SelectCamera; zero means no selection and makes getFrame, setLiveViewState
   * and the constructor's check treat the camera as absent.
   */
  int cameraIndex = 0;
  boolean liveViewOn = false;
  boolean paused = false;
  private Image liveViewImage;
  private Dimension size;
  private Dimension liveViewSize;

  private QuickTimeDecoder frameDecoder;
  private boolean frameReady = false;

  private boolean focusLockable;
  private boolean focusLocked;

  private boolean zoomable;
  private int zoomStep;

  private Timer timer;

  /**
   * Time of the last Idle call, used by stopPreview to throttle it.
   */
  private long lastIdleTime = 0;

  public static CameraInfo[] listCameras() {
    // Return the cached list while the constructor is enumerating cameras
    if (enumerating) {
      return (CameraInfo[]) cameraList.toArray(new CameraInfo[cameraList.size()]);
    }
    LinkedList list = new LinkedList();

    try {
      if (capture == null) {
        try {
          capture = new MacImageCapture();
        } catch (Throwable ex) {
          Logger.global.info("Could not initialize Canon EDS " + ex);
        }
      }
      if (capture != null) {
        int count = capture.GetCameraCount();
        for (int i = 0; i < count; i++) {
          String name = capture.GetCameraName(i);
          // Only PowerShot names are marked zoomable, the same test the constructor uses; setting
          // the dragon.novideo system property to true clears the flag for every camera.
          boolean capturable = name.toUpperCase().startsWith("CANON POWERSHOT");
          if (Boolean.getBoolean("dragon.novideo")) capturable = false;
          CameraInfo cameraInfo = new CameraInfo(name, CaptureBackend.MacCapture, true, capturable, true);
          list.add(cameraInfo);
        }
      }
    } catch (Throwable ex) {
      Logger.global.info("Error: " + ex);
      ex.printStackTrace();
    }
    // Cached so that listCameras can answer from it while a constructor is enumerating.
    cameraList = list;
    return (CameraInfo[]) list.toArray(new CameraInfo[cameraList.size()]);
  }

  /**
   * Construct camera.
   */
  public CanonCameraCapture(CameraInfo info, StopMotionApp app) {
    this.info = info;
    this.app = app;
    String name = info.name;

    liveViewOn = false;
    paused = false;
    frameReady = false;

    frameDecoder = new QuickTimeDecoder();
    // 320 by 240 is a starting size that getFrame replaces once it decodes a frame of another
    // size.
    liveViewSize = new Dimension(320, 240);
    updateSize();
    // Daemon timer that runs CaptureTask for captureImage, so captures run off the caller's thread
    // and don't keep the JVM alive.
    timer = new Timer("MacImageCapture", true);
    // Select the correct index
    try {
      // The finally block clears the flag even if the bridge throws during the lookup.
      enumerating = true;
      int count = capture.GetCameraCount();
      for (int i = 0; i < count; i++) {
        String theName = capture.GetCameraName(i);
        if (theName.equals(name)) {
          // Stops at the first exact name match; if none matches or SelectCamera returns zero,
          // cameraIndex stays 0 and the check below rejects the camera.
          cameraIndex = capture.SelectCamera(i);
          break;
        }
      }
    } finally {
      enumerating = false;
    }
    if (cameraIndex == 0) throw new IllegalArgumentException("Cannot find camera " + name);

    boolean zoomable = name.toUpperCase().startsWith("CANON POWERSHOT");
    this.zoomable = zoomable;
    this.focusLockable = zoomable;
    focusLocked = false;

    if (focusLockable) {
      setFocusLock(false);
    }
    if (this.zoomable) {
      // Example for the step below: a range of 0 to 100 gives 8 after integer division, while 0 to
      // 10 gives 0, which is raised to 1 so zoom calls never pass zero.
      int zoomMax = capture.getZoomMaximum();
      int zoomMin = capture.getZoomMinimum();
      // Estimate 12 positions to the entire zoom range
      zoomStep = Math.max(1, (zoomMax - zoomMin) / 12);
      Logger.global.info("zoomMax=" + zoomMax + ", zoomMin=" + zoomMin + " -> zoomStep=" + zoomStep);
    }

    // Check if battery is okay
    if (zoomable) {
      // Runs only for PowerShot models; the spoken warning is queued only when the first property
      // is not 1 and the second is above 1.
      int s = capture.GetProperty(cameraIndex, 0xD002);
      Logger.global.info("Battery: " + s);
      if (s != 1) {
        // Battery power
        // Check estimated level
        s = capture.GetProperty(cameraIndex, 0xD003);
        Logger.global.info("Battery status: " + s);
        if (s > 1) {
          app.getAudioManager().add("Your camera is running on battery power. Consider using a power-supply.", true);
        }
      }
    }

    // Registration comes last, after a failed lookup has already thrown, so a rejected camera
    // never receives bus events.
    EventBus.register(CameraAddedEvent.class, this);
    EventBus.register(CaptureEvent.class, this);
  }

  /**
   * Unregisters and zeroes the handle, after which getFrame returns null and live view changes are
   * ignored; the timer is cancelled and dropped, so captureImage must not be called afterwards.
   */
  public void release() {
    EventBus.unregister(this);
    if (cameraIndex != 0) {
      cameraIndex = 0;
    }
    if (timer != null) {
      try {
        timer.cancel();
        timer = null;
      } catch (Exception ex) {
        // Ignore
      }
    }
  }

  /**
   * @return the info
   */
  public CameraInfo getSettings() {
    return info;
  }

  /**
   * Works out the destination folder and file name on the caller's thread, then schedules
   * CaptureTask one millisecond later on the daemon timer. Test shots go to the tests folder under
   * the next test name; other shots go to the current pass's frame folder.
   */
  public void captureImage(Take take, boolean test) {
    String destFolder = test ? app.getSceneSession().getTestsFolder().getAbsolutePath() :
        app.getSceneSession().getFrameFolder(app.getSceneSession().getCurrentPass()).getAbsolutePath();
    String imageName = test ? app.nextTestName() : app.frameFileName(false, take.getStartFrame(), take.getCurrentPass(), "");
    int pass = app.getSceneSession().getCurrentPass();
    timer.schedule(new CaptureTask(this, test, pass, destFolder, imageName), 1);
  }

  /**
   * Capture an image and then recover the image buffer from the camera.
   */
  public Image takePicture() {
    try {
      // Posts progress zero before shooting, then applies the current pass to the playback
      // controller.
      Event ev = new ProgressEvent(capture, 0);
      EventBus.post(ev);
      File f;
      // The temp file only reserves a unique name; the bridge is given its folder and name, and
      // the image is later read from that name with ".jpg" appended and then deleted.
      f = File.createTempFile("preview", "");
      f.deleteOnExit();
      app.getPlaybackController().applyStillPass(app.getSceneSession().getCurrentPass());
      // After this call the thread polls isReady every 100 ms, with no time limit.
      capture.CaptureImage(cameraIndex, f.getParentFile().getAbsolutePath(), f.getName());

      // Wait for ready
      while (!app.isReady()) {
        Thread.sleep(100);
      }
      f = new File(f.getAbsolutePath() + ".jpg");
      BufferedImage img = ImageUtil.loadQuickTimeImage(f);
      f.delete();
      return img;
    } catch (Throwable ex) {
      // Any failure leaves as the original exception, checked or not, without being declared; the
      // throw keyword only satisfies the compiler, since rethrowsilent never returns.
      throw rethrowsilent(ex);
    }
  }

  /**
   * Get a camera setting's current value.
   */
  public String getSetting(String key) {
    return capture.GetProperty(cameraIndex, key);
  }

  /**
   * Get available options for a camera setting.
   */
  public String[] getSettingOptions(String key) {
    return capture.GetPropertyOptions(cameraIndex, key);
  }

  /**
   * List camera settings.
   */
  public String[] listSettings() {
    return capture.GetProperties(cameraIndex);
  }

  /**
   * Get sub-settings of the specified setting.
   * @return null
   */
  public String[] getSubSettings(String key, String value) {
    return null;
  }

  /**
   * No options at the moment
   */
  public String[] getOptions() {
    return null;
  }

  /**
   * Set a camera setting's value.
   */
  public void setSetting(String key, String value) {
    capture.SetProperty(cameraIndex, key, value);
  }

  public void onEvent(Event event) {
    if (event instanceof CameraAddedEvent) {
      // Reacts only to additions reported by the shared bridge: the handle is cleared, which turns
      // off frames and live view control here, and the event is posted again with this object as
      // its source.
      if (event.getSource() == capture) {
        cameraIndex = 0;
        EventBus.post(new CameraAddedEvent(this));
      }
    } else if (event instanceof CaptureEvent) {
      // Every CaptureEvent, whatever its source, queues the spoken Manual mode reminder.
      app.getAudioManager().add("Camera must be set to Manual mode.", false);
    }
  }

  public Dimension getDisplaySize() {
    return size;
  }

  private void updateSize() {
    size = new Dimension(liveViewSize.width, liveViewSize.height);
  }

  public Image getFrame() {
    // Returns null while no camera is selected, live view is off or capture is paused.
    if (cameraIndex == 0 || !liveViewOn || paused) return null;
    boolean success = false;
    byte[] liveimage;
    liveimage = capture.GetLiveViewImage(cameraIndex);
    if (liveimage != null) {
      try {
        BufferedImage img = frameDecoder.decode(liveimage);
        if (img != null) {
          int width = img.getWidth();
          int height = img.getHeight();
          // A new frame size updates both size fields and posts a FrameEvent; frames of the same
          // size post nothing.
          if (width != liveViewSize.getWidth() || height != liveViewSize.getHeight()) {
            liveViewSize = new Dimension(width, height);
            updateSize();
            EventBus.post(new FrameEvent(app, this));
          }
          liveViewImage = img;
          success = true;
        }
      } catch (Exception ex) {
        Logger.global.info("ERROR: " + ex);
      }
    }
    // If the fetch or decode fails, frameReady turns false but the previous image is still
    // returned, which is null before the first success.
    frameReady = success;

    return liveViewImage;
  }

  public void stopPreview() {
    if (!app.isShooting() && app.isReady()) {
      // Call Idle at most every 3 seconds
      long diff = System.currentTimeMillis() - lastIdleTime;
      // Example: with a call every second while idle, Idle fires on the first call that comes more
      // than 3000 ms after the previous Idle.
      if (diff > 3000) {
        capture.Idle(cameraIndex);
        lastIdleTime = System.currentTimeMillis();
      }
    } else {
      // While shooting or not ready, the timestamp is held at one second ago, so Idle waits more
      // than two seconds after the app becomes idle again.
      lastIdleTime = System.currentTimeMillis() - 1000;
    }
  }

  public boolean isFrameReady() {
    // True only when live view is on, capture is not paused, and the last getFrame decoded
    // successfully.
    return liveViewOn && frameReady && !paused ? true : false;
  }

  public void setLiveView(boolean enabled) {
    setLiveViewState(enabled, true);
  }

  protected final void setLiveViewState(boolean enabled, boolean showMessage) {
    // Ignored with no camera selected or while paused, so liveViewOn keeps its old value.
    if (cameraIndex == 0 || paused) return;
    this.liveViewOn = enabled;
    capture.SetLiveView(cameraIndex, enabled);
    if (showMessage) {
      AnimationWindow w = app.getAnimationWindow();
      CameraManager controller = app.getPlaybackController();
      // Status text changes only when this camera is the controller's active video camera and the
      // window exists; the stop notice stays for one hour, 60*60*1000 ms.
      boolean isActive = controller.videoCamera == this;
      if (enabled) {
        if (isActive && w != null) w.showStatus("");
      } else {
        if (isActive && w != null) {
          w.showMessage("Live View Stopped. Tap 'Live' key to restart.", 60 * 60 * 1000);
        }
      }
    }
  }

  public boolean isFocusLockable() {
    return focusLockable;
  }

  /**
   * The field is set before the bridge call, so it keeps the new value even if that call throws.
   */
  public void setFocusLock(boolean locked) {
    this.focusLocked = locked;
    capture.FocusLock(cameraIndex, locked);
  }

  public boolean isFocusLocked() {
    return focusLocked;
  }

  public boolean isZoomable() {
    return zoomable;
  }

  public void zoomIn() {
    // Moves by one estimated step; zoomStep stays 0 on models that are not zoomable, so these
    // calls pass zero.
    capture.Zoom(cameraIndex, zoomStep);
  }

  public void zoomOut() {
    capture.Zoom(cameraIndex, -zoomStep);
  }

  // Rethrows a checked exception without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrowsilent(Throwable thrown) throws T {
    // The cast to T is unchecked and erased at runtime, so the original throwable is thrown
    // unchanged.
    throw (T) thrown;
  }
}
