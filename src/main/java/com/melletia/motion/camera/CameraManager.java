/*
 * Finds the attached camera sources, opens live-view and still-capture devices for the chosen
 * sources, and pushes each scene pass's stored camera settings onto them. refreshSources builds
 * the source lists. setVideoSource and setStillSource turn a chosen CameraInfo into a device
 * through createVideoCamera and createStillCamera. Those two share one object through the two
 * device maps when a single device serves both roles. Settings come from the current Take: missing
 * pass-1 values are first seeded from the device, then the apply methods push stored values down
 * through parent settings and their sub-settings. lastPass and lastCameraName, guarded by
 * passLock, let a repeated pass be skipped, and most changes reset lastPass to 0 to force the next
 * push.
 */
package com.melletia.motion.camera;

import com.melletia.motion.AnimationWindow;
import com.melletia.motion.BackgroundSaver;
import com.melletia.motion.StopMotionApp;
import com.melletia.motion.Take;
import com.melletia.motion.event.EventBus;
import com.melletia.motion.event.Event;
import com.melletia.motion.event.EventListener;
import com.melletia.motion.event.CameraAddedEvent;
import com.melletia.motion.event.CameraEvent;
import com.melletia.motion.event.SourceSelectEvent;
import com.melletia.motion.event.FrameEvent;
import com.melletia.motion.event.StillSourceChangedEvent;
import com.melletia.motion.event.ReleaseEvent;
import com.melletia.motion.preview.IsoSettingSlider;
import com.melletia.motion.preview.ShutterSpeedSlider;
import com.melletia.motion.preview.ApertureSlider;
import com.melletia.motion.scene.CameraSettingsType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/**
 * Implements EventListener so the bus delivers CameraAddedEvent, CameraEvent and SourceSelectEvent
 * to onEvent; the constructor registers for them and listen registers again.
 */
public final class CameraManager
  implements EventListener
{
  StopMotionApp host;

  /**
   * Set on the first loadNikonModules call, so the module search runs at most once even when every
   * module fails.
   */
  private boolean modulesLoaded;
  private List nikonModules;

  /**
   * Rebuilt by refreshSources; after a refresh index 0 holds the "(No Video)" placeholder, as
   * captureSources holds "(No Capture)".
   */
  CameraInfo[] videoSources;
  CameraInfo videoSource;
  /**
   * Open devices keyed by the CameraInfo they were made from; a device doing both video and
   * capture sits in both maps as the same object, which is why the release paths check the other
   * role first.
   */
  private Map videoCameras;
  LiveViewSource videoCamera;

  CameraInfo[] captureSources;
  private CameraInfo stillSource;
  private CaptureSource stillCamera;
  private Map stillCameras;

  /**
   * Pass and camera name last pushed by applyStillSettings; since valid passes start at 1, setting
   * lastPass to 0 makes the next apply push again.
   */
  private int lastPass;
  private String lastCameraName;
  /**
   * Monitor for the check-and-set of lastPass and lastCameraName in applyStillSettings.
   */
  private Object passLock;
  boolean ready;
  boolean stopped;

  /**
   * 0 until the first completed refresh; it both throttles refreshSources and drives isDetecting.
   */
  private long lastRefreshTime;
  private IdleMonitor idleMonitor;

  public CameraManager(StopMotionApp host)
  {
    this.host = host;
    ready = false;
    lastPass = 0;
    lastCameraName = null;
    passLock = new Integer(7);
    videoSources = new CameraInfo[0];
    captureSources = new CameraInfo[0];
    videoCameras = Collections.synchronizedMap(new HashMap());
    stillCameras = Collections.synchronizedMap(new HashMap());
    EventBus.register(CameraAddedEvent.class, this);
    EventBus.register(CameraEvent.class, this);
    EventBus.register(SourceSelectEvent.class, this);
    // IdleMonitor runs every 30 s, first after 30 s; the reference is kept so listen can
    // re-register it.
    host.scheduleRepeating(idleMonitor = new IdleMonitor(host), 30000L, 30000L);
    stopped = false;
    lastRefreshTime = 0;
  }

  private synchronized void loadNikonModules()
  {
    if (!modulesLoaded) {
      modulesLoaded = true;
      nikonModules = new ArrayList();

      // Tries module indices 0 through 8; a constructor that throws is logged and skipped, so
      // nikonModules holds only the modules that loaded.
      for (int i = 0; i <= 8; ++i) {
        try {
          NikonCamera module = new NikonCamera(i);
          nikonModules.add(module);
          Logger.global.info("Created Nikon module " + i);

        } catch (Throwable t) {
          Logger.global.info("Could not create Nikon module " + i);
        }
      }
    }
  }

  public final CameraInfo[] getVideoSources()
  {
    return videoSources;
  }

  public final CameraInfo[] getCaptureSources()
  {
    return captureSources;
  }

  /**
   * Returns the cached video device for source, else an open still device for it that also does
   * live view, else builds one by backend. A newly built device gets its pass-1 settings seeded
   * and pushed. Returns null for a null source, an unhandled backend or a failing constructor,
   * whose exception is printed.
   */
  private LiveViewSource createVideoCamera(CameraInfo source)
  {
    if (source == null) {
      return null;
    }

    LiveViewSource video = (LiveViewSource)videoCameras.get(source);
    if (video == null) {
      CaptureSource still = (CaptureSource)stillCameras.get(source);
      if ((still instanceof LiveViewSource)) {
        video = (LiveViewSource)still;
        videoCameras.put(source, video);
      }
    }

    if (video == null)
    {
      try {
        // The checks are independent ifs and each backend value matches one branch; NikonMaid
        // casts source.userData to NikonCamera.
        if (source.backend == CaptureBackend.QuickTime) {
          video = new QTVideoCapture(source, host);
        }

        if (source.backend == CaptureBackend.LeicaDigilux2) {
          video = new LeicaCapture(host);
        }

        if (source.backend == CaptureBackend.CanonEds) {
          video = new CanonCamera(source, host);
        }

        if (source.backend == CaptureBackend.NikonMaid) {
          video = new LiveCamera((NikonCamera)source.userData, source, host);
        }

        if (source.backend == CaptureBackend.Preview) {
          video = new PreviewStills(source, host);
        }

        if (source.backend == CaptureBackend.MacCapture) {
          video = new CanonCameraCapture(source, host);
        }
      } catch (Exception err) {
        err.printStackTrace();
      }

      if (video != null) {
        videoCameras.put(source, video);
        Take take = host.getSceneSession();
        if (take != null) {
          final CameraInfo cameraSettings = video.getSettings();
          String cameraName = cameraSettings.name;
          Logger.global.info("Camera name: " + cameraName);
          
          // Only settings with no pass-1 value in the take are copied from the device, so stored
          // values win; applyVideoSettings then pushes the take's values back to the device.
          String[] options = video.getOptions();
          if (options != null) {
            for (String key : options) {
              if (take.getCameraSetting(1, cameraName, key) == null) {
                String value = video.getSetting(key);
                if (value != null) {
                  take.setCameraSetting(1, cameraName, key, value);
                }
              }
            }
          }

          applyVideoSettings(video);
        }
      }
    }

    return video;
  }

  /**
   * Capture counterpart of createVideoCamera. There is no Preview branch, so a Preview source
   * yields a device only when the video map already holds one for it that is also a CaptureSource.
   */
  private CaptureSource createStillCamera(CameraInfo source)
  {
    if (source == null) {
      return null;
    }

    CaptureSource still = (CaptureSource)stillCameras.get(source);
    if (still == null) {
      LiveViewSource video = (LiveViewSource)videoCameras.get(source);
      if ((video instanceof CaptureSource)) {
        still = (CaptureSource)video;
        stillCameras.put(source, still);
      }
    }

    if (still == null)
    {
      try {
        if (source.backend == CaptureBackend.QuickTime) {
          still = new QTVideoCapture(source, host);
        }

        if (source.backend == CaptureBackend.LeicaDigilux2) {
          still = new LeicaCapture(host);
        }

        if (source.backend == CaptureBackend.CanonEds) {
          still = new CanonCamera(source, host);
        }

        if (source.backend == CaptureBackend.NikonMaid) {
          still = new LiveCamera((NikonCamera)source.userData, source, host);
        }

        if (source.backend == CaptureBackend.MacCapture) {
          still = new CanonCameraCapture(source, host);
        }
      } catch (Throwable err) {
        err.printStackTrace();
      }
    }

    // Unlike the video path, this block also runs for a cached device. Each call re-seeds missing
    // pass-1 values and calls applyStillSettings for pass 1, which the lastPass check skips when
    // pass 1 was last pushed to this camera name.
    if (still != null) {
      stillCameras.put(source, still);
      Take take = host.getSceneSession();
      if (take != null) {
        final CameraInfo cameraSettings = still.getSettings();
        String cameraName = cameraSettings.name;
        Logger.global.info("Camera name: " + cameraName);

        // Logs each property with its option list before seeding its value.
        String[] properties = still.listSettings();
        if (properties != null) {
          for (String property : properties) {
            Logger.global.info("--------------------------");
            Logger.global.info("Property: " + property);
            String[] options = still.getSettingOptions(property);
            if (options != null) {
              for (String option : options) {
                Logger.global.info(property + " '" + option + "'");
              }
            }

            if (take.getCameraSetting(1, cameraName, property) == null) {
              String value = still.getSetting(property);
              if (value != null) {
                take.setCameraSetting(1, cameraName, property, value);
              }
            }
          }
        }

        applyStillSettings(still, 1);
      }
    }

    return still;
  }

  /**
   * Pushes the take's pass-1 values to the current video camera again; does nothing without a
   * camera, a take, or pass-1 settings for that camera name.
   */
  public final void refreshVideoCamera()
  {
    applyVideoSettings(videoCamera);
  }

  private void applyVideoSettings(LiveViewSource camera) {
    if (camera == null)
      return;

    String cameraName = camera.getSettings().name;
    final Take take = host.getSceneSession();
    if (take != null) {
      // Only checks that the take has a pass-1 entry for this camera; video always uses pass 1.
      CameraSettingsType passSettings = take.getCameraSettings(1, camera.getSettings().name);
      if (passSettings == null) return;
      pushVideoSettings(take, camera, 1, cameraName, camera.getOptions()); 
    }
  }

  /**
   * Sets each listed setting that has a value in the take, then recurses into the sub-settings the
   * device reports for that value, so dependent options are set only after their parent. Settings
   * with no stored value stay as the device has them. Example: options {A}, take A=x, device gives
   * sub-settings {B} for A=x, take B=y: setSetting(A,x) runs, then setSetting(B,y).
   */
  private void pushVideoSettings(Take take, LiveViewSource camera, int pass, String cameraName, String[] settings)
  {
    if ((settings == null) || (settings.length <= 0)) {
      return;
    }

    for (String setting : settings) {
      String value = take.getCameraSetting(pass, cameraName, setting);
      Logger.global.info("** Setting " + setting + " to " + value);
      if (value != null) {
        camera.setSetting(setting, value);

        String[] suboptions = camera.getSubSettings(setting, value);
        pushVideoSettings(take, camera, pass, cameraName, suboptions);
      }
    }
  }

  /**
   * Pushes the given pass's stored settings to the current still camera.
   */
  public final void applyStillPass(int pass)
  {
    applyStillSettings(stillCamera, pass);
  }

  private void applyStillSettings(CaptureSource camera, int pass) {
    if (camera == null) {
      return;
    }
    
    String cameraName = camera.getSettings().name;

    Take take = host.getSceneSession();
    // pass must be in 1..sizeOfPassArray; outside that range, or with no take, nothing happens and
    // lastPass keeps its value.
    if ((take != null) && (pass > 0) && (pass <= take.getScene().sizeOfPassArray()))
      synchronized (passLock) {
        // Skip when this pass was already applied to the same camera
        if ((lastPass != pass) || (!cameraName.equals(lastCameraName))) {
          CameraSettingsType passSettings = take.getCameraSettings(pass, cameraName);
          // Returning here leaves lastPass and lastCameraName unchanged, so a later call tries
          // again.
          if (passSettings == null) return; 
          pushStillSettings(take, camera, pass, cameraName, camera.listSettings());
          lastPass = pass;
          lastCameraName = cameraName;
        }
      }
  }
  
  /**
   * Same recursion as pushVideoSettings, over the capture device's settings and sub-settings.
   */
  private void pushStillSettings(Take take, CaptureSource camera, int pass, String cameraName, String[] settings) {
    if ((settings == null) || (settings.length <= 0)) {
      return;
    }
    for (String setting : settings) {
      String value = take.getCameraSetting(pass, cameraName, setting);
      Logger.global.info("** Setting " + setting + " to " + value);
      if (value != null) {
        camera.setSetting(setting, value);

        String[] suboptions = camera.getSubSettings(setting, value);
        pushStillSettings(take, camera, pass, cameraName, suboptions);
      }
    }
  }

  /**
   * Sets the value on the device at once, stores it for pass, and copies it to each other pass of
   * the scene. A pass with no settings for this camera gets the value. A locked pass keeps all of
   * its own values, and an ISO-locked pass keeps only its ISO. Example: 3 passes, pass 2 locked,
   * ISO set on pass 1: passes 1 and 3 get it.
   */
  public final void setStillSetting(int pass, String name, String value)
  {
    CaptureSource camera = stillCamera;
    if (camera == null) {
      return;
    }

    // The device now differs from what was last pushed, so the next applyStillSettings must push
    // even for the same pass.
    lastPass = 0;
    camera.setSetting(name, value);

    final Take take = host.getSceneSession();
    if ((take != null) && (camera.getSettings() != null)) {
      take.setCameraSetting(pass, camera.getSettings().name, name, value);

      // Copy the value to every other pass that isn't locked
      for (int i = 1; i <= take.getScene().sizeOfPassArray(); ++i) {
        if (i != pass) {
          CameraSettingsType passSettings = take.getCameraSettings(i, camera.getSettings().name);
          boolean modify = passSettings == null;

          if (!modify)
          {
            if (passSettings.getLocked()) continue;
            if (("ISO".equals(name)) && 
              (passSettings.getIsoLocked())) continue;
            modify = true;
          }

          if (modify)
            take.setCameraSetting(i, camera.getSettings().name, name, value);
        }
      }
    }
  }

  /**
   * Derives one exposure number for pass. It feeds the camera's option lists and the take's stored
   * ISO, shutter speed and aperture values into the preview sliders, then adds the sliders'
   * display indices.
   */
  public final void updateExposure(int pass)
  {
    CaptureSource camera = stillCamera;
    if (camera == null) {
      return;
    }

    final Take take = host.getSceneSession();
    if ((take != null) && (pass > 0) && (pass <= take.getScene().sizeOfPassArray())) {
      String cameraName = camera.getSettings().name;
      CameraSettingsType passSettings = take.getCameraSettings(pass, cameraName);
      if (passSettings == null) return;
      String[] settings = camera.listSettings();
      if (settings == null) return;

      IsoSettingSlider iso = new IsoSettingSlider(false);
      ShutterSpeedSlider shutter = new ShutterSpeedSlider(false);
      ApertureSlider aperture = new ApertureSlider(false);
      for (String setting : settings) {
        // Names are matched case-insensitively; a camera lacking one of them leaves that slider
        // without options.
        if (setting.equalsIgnoreCase("ISO")) {
          iso.setOptions(camera.getSettingOptions(setting));
          iso.selectOption(take.getCameraSetting(pass, cameraName, setting));
        } else if (setting.equalsIgnoreCase("SHUTTER SPEED")) {
          shutter.setOptions(camera.getSettingOptions(setting));
          shutter.selectOption(take.getCameraSetting(pass, cameraName, setting));
        } else if (setting.equalsIgnoreCase("APERTURE")) {
          aperture.setOptions(camera.getSettingOptions(setting));
          aperture.selectOption(take.getCameraSetting(pass, cameraName, setting));
        }
      }

      int isoVal = iso.getDisplayIndex();
      int shutVal = shutter.getDisplayIndex();
      int apValue = aperture.getDisplayIndex();
      Logger.global.info("RECORD iso=" + isoVal + ", shutter=" + shutVal + ", aperture=" + apValue);

      // -1 means no known value. Otherwise indices of -1 are left out of the sum. Example: iso 4,
      // shutter -1, aperture 2 gives 6; all three -1 gives -1.
      int exposure = -1;
      if ((isoVal != -1) || (shutVal != -1) || (apValue != -1)) {
        exposure = 0;
        if (isoVal != -1) exposure += isoVal;
        if (shutVal != -1) exposure += shutVal;
        if (apValue != -1) exposure += apValue;
      }

      passSettings.setExposureValue(exposure);
    }
  }

  /**
   * Rebuilds both source lists from every backend; a call within 5 s of the last completed refresh
   * returns with no change.
   */
  public final void refreshSources()
  {
    loadNikonModules();

    synchronized (this) {
      long timeSince = System.currentTimeMillis() - lastRefreshTime;
      // lastRefreshTime starts at 0, so the first call passes this check.
      if (timeSince < 5000L) {
        return;
      }

      List videoList = new ArrayList();
      List captureList = new ArrayList();
      
      // Placeholders at index 0 keep both arrays non-empty, so the defaults chosen at the end
      // always find an element.
      videoList.add(new CameraInfo("(No Video)", CaptureBackend.Null, false, true, false));
      captureList.add(new CameraInfo("(No Capture)", CaptureBackend.Null, false, false, true));
      
      boolean haveMaid = false;
      // Each backend is probed in its own try, so one failing library does not stop the others;
      // errors are printed.
      try {
        for (Iterator itr = nikonModules.iterator(); itr.hasNext(); ) {
          NikonCamera cameras = (NikonCamera)itr.next();
          for (CameraInfo camera : cameras.listCameras()) {
            Logger.global.info("Nikon source '" + camera.name + "' vid=" + camera.zoomable);
            // A camera without zoomable live view still gets a video entry on the Preview backend
            // with " (Stills)" appended; only enabled cameras join the capture list.
            if (camera.zoomable)
              videoList.add(camera);
            else {
              videoList.add(new CameraInfo(camera.name + " (Stills)", CaptureBackend.Preview, false, true, false));
            }
            if (camera.enabled) {
              captureList.add(camera);
            }
            // Any Nikon or Canon EDS camera sets haveMaid, which turns off the Leica and
            // CanonCameraCapture searches below.
            haveMaid = true;
          }
        }
      } catch (Throwable err) {
        err.printStackTrace();
      }

      try {
        for (CameraInfo camera : CanonCamera.listCameras()) {
          if (camera.zoomable)
            videoList.add(camera);
          else {
            videoList.add(new CameraInfo(camera.name + " (Stills)", CaptureBackend.Preview, false, true, false));
          }

          if (camera.enabled) {
            captureList.add(camera);
          }
          haveMaid = true;
        }
      }
      catch (Throwable err)
      {
        err.printStackTrace();
      }

      try
      {
        if ((!haveMaid) && (LeicaCapture.hasPrefsFile())) {
          CameraInfo leicaSource = new CameraInfo("Leica Digilux 2", 
            CaptureBackend.LeicaDigilux2, false);

          videoList.add(leicaSource);
          captureList.add(leicaSource);
        }
      }
      catch (Throwable err) {
        err.printStackTrace();
      }

      try {
        if (!haveMaid) {
          for (CameraInfo camera : CanonCameraCapture.listCameras()) {
            if (camera.zoomable)
              videoList.add(camera);
            else {
              videoList.add(new CameraInfo(camera.name + " (Stills)", CaptureBackend.Preview, false, true, false));
            }
            if (camera.enabled) {
              captureList.add(camera);
            }
          }
        }
      }
      catch (Throwable err) {
        err.printStackTrace();
      }

      try
      {
        // QuickTime sources join the video list only when zoomable, and get no stills entry.
        for (CameraInfo source : QTVideoCapture.listSources()) {
          if (source.zoomable)
          {
            videoList.add(source);
          }

          if (source.enabled)
          {
            captureList.add(source);
          }
        }

      }
      catch (Throwable err)
      {
        err.printStackTrace();
      }

      videoSources = ((CameraInfo[])videoList.toArray(new CameraInfo[videoList.size()]));
      captureSources = ((CameraInfo[])captureList.toArray(new CameraInfo[captureList.size()]));
      // Only an unset selection is filled; an existing one is kept even if it is no longer listed.
      if (videoSource == null) {
        videoSource = videoSources[0];
      }
      if (stillSource == null) {
        stillSource = captureSources[0];
      }

      lastRefreshTime = System.currentTimeMillis();
    }
  }

  public final CameraInfo getVideoSource()
  {
    return videoSource;
  }

  public final CameraInfo getStillSource() {
    return stillSource;
  }

  /**
   * Releases every open device once. The first loop removes each video device's key from both maps
   * before releasing it, so a device shared with capture is not released twice. The second loop
   * releases the capture-only devices. Both selected sources are then cleared.
   */
  public final void releaseCameras()
  {
    CameraInfo key;
    LiveViewSource video;
    for (Iterator itr = videoCameras.keySet().iterator(); itr.hasNext(); ) {
      key = (CameraInfo)itr.next();
      video = (LiveViewSource)videoCameras.get(key);
      itr.remove();
      stillCameras.remove(key);

      try {
        video.release();
      } catch (Exception err) {
        err.printStackTrace();
      }
    }

    for (Iterator itr = stillCameras.keySet().iterator(); itr.hasNext(); ) {
      key = (CameraInfo)itr.next();
      CaptureSource still = (CaptureSource)stillCameras.get(key);
      itr.remove();

      try {
        still.release(); 
      } catch (Exception err) { err.printStackTrace(); }

    }

    videoCameras.clear();
    stillCameras.clear();
    stillSource = null;
    videoSource = null;
  }

  /**
   * Selects the first selectable capture source that is not QuickTime; returns false and changes
   * nothing when none qualifies.
   */
  public final boolean selectDefaultCapture() {
    CameraInfo[] sources = captureSources; int count = sources.length; for (int i = 0; i < count; ++i) {  CameraInfo source = sources[i];
      if ((source.selectable) && (source.backend != CaptureBackend.QuickTime)) {
        setStillSource(source);
        return true;
      }
    }

    return false;
  }

  public final void onEvent(Event event) {
    // A CameraAddedEvent whose source is the current video or capture device drops that device and
    // shows a message for 1000 ms; any other source only resets lastPass.
    if ((event instanceof CameraAddedEvent)) {
      lastPass = 0;
      boolean error = false;
      if (event.getSource() == host.getPlaybackSession()) {
        setVideoSource(null);
        if (videoSource != null)
          videoCameras.remove(videoSource);
        videoSource = null;
        error = true;
      }
      if (event.getSource() == host.getCaptureDevice()) {
        setStillSource(null);
        if (stillSource != null)
          stillCameras.remove(stillSource);
        stillSource = null;
        error = true;
      }
      if (error) {
        host.getAnimationWindow().showMessage("Lost Camera Connection", 1000L);
      }
    } else if ((event instanceof CameraEvent)) {
      LiveViewSource video = host.getPlaybackSession();
      if ((video != null) && (!video.isFrameReady())) {
        video.setLiveView(true);
      }
    }
    else if (((event instanceof SourceSelectEvent)) && 
      (host.isReady()) && (!host.isShooting()))
    {
      // Reset so the selected pass is pushed even if it was the last one applied; the event is
      // ignored while shooting or before the host is ready.
      lastPass = 0;
      applyStillPass(((SourceSelectEvent)event).getPass());
    }
  }

  public final LiveViewSource getVideoCamera()
  {
    return videoCamera;
  }

  public final CaptureSource getStillCamera() {
    return stillCamera;
  }

  /**
   * Opens the device for source, or closes it on null, and makes it the video camera. videoSource
   * is set even when the device is unchanged; in that case the method returns before any event or
   * release.
   */
  public final synchronized void setVideoSource(CameraInfo source)
  {
    LiveViewSource video = null;
    this.videoSource = source;
    if (source != null) {
      video = createVideoCamera(source);
    }
    if (video == videoCamera) {
      return;
    }

    LiveViewSource oldVideo = videoCamera;
    videoCamera = video;
    Take take = host.getSceneSession();
    if (take != null) {
      applyVideoSettings(video);
    }
    // Listeners get the new device, or null, before the old one is shut down.
    EventBus.post(new FrameEvent(this, video));
    if (oldVideo != null) {
      // Live view on the old device stays on when the new device's settings equal the old one's.
      if ((video == null) || (!video.getSettings().equals(oldVideo.getSettings()))) {
        oldVideo.setLiveView(false);
      }
      // A device also serving as the still camera is kept open.
      if ((oldVideo != video) && (oldVideo != stillCamera)) {
        releaseCamera(oldVideo);
      }
    }
    if ((video != null) && (!video.isFrameReady())) {
      video.setLiveView(true);
    }
    // With no still camera yet, a non-QuickTime device that also captures becomes the still camera
    // too.
    if ((video != null) && (stillCamera == null) && ((video instanceof CaptureSource)) && 
      (source.backend != CaptureBackend.QuickTime)) {
      setStillSource(source);
    }

    // Keep the still camera on the same device as the video camera
    if ((videoCamera != null) && (stillCamera != null) && 
      (source.backend == stillCamera.getSettings().backend) && 
      (!source.name.equals(stillCamera.getSettings().name))) {
      setStillSource(source);
    }

    // Preview-backed video gets a RefreshTask 500 ms later.
    if ((videoCamera instanceof PreviewStills)) {
      host.scheduleBackground(new RefreshTask(this), 500L);
    }
    updateCaptureStatus(true);
  }

  /**
   * Capture counterpart of setVideoSource. lastPass is reset first so the new device gets pass
   * settings pushed. The old device is released unless it is the video camera.
   */
  public final synchronized void setStillSource(CameraInfo source)
  {
    lastPass = 0;
    CaptureSource still = null;
    stillSource = source;
    if (source != null) {
      still = createStillCamera(source);
    }
    if (still == stillCamera) {
      return;
    }

    CaptureSource oldStill = stillCamera;
    stillCamera = still;
    EventBus.post(new StillSourceChangedEvent(this, still));
    if ((oldStill != null) && (oldStill != still) && (oldStill != videoCamera)) {
      releaseCamera(oldStill);
    }

    // Keep the video camera on the same device as the still camera
    if ((videoCamera != null) && (stillCamera != null) && 
      (source.backend == videoCamera.getSettings().backend) && 
      (!source.name.equals(videoCamera.getSettings().name))) {
      setVideoSource(source);
    }

    // false because the live-view warning in updateCaptureStatus applies only to video changes.
    updateCaptureStatus(false);
  }

  /**
   * Listens again to the camera events, with the idle monitor: closing a scene clears the event bus.
   */
  public final void listen()
  {
    EventBus.register(CameraAddedEvent.class, this);
    EventBus.register(CameraEvent.class, this);
    EventBus.register(SourceSelectEvent.class, this);
    idleMonitor.listen();
  }

  /**
   * Releases the cameras; unlike shutdown nothing connects them again (reconnect or startPlayback
   * do, with the sources of the scene then open).
   */
  public final synchronized void stop() {
    setVideoSource(null);
    setStillSource(null);
  }

  /**
   * Runs once, since stopped blocks repeat calls as well as reconnect. It clears the audio
   * manager, posts ReleaseEvent, drops both devices, then schedules a ReconnectTask in 500 ms.
   */
  public final synchronized void shutdown() {
    if (stopped) {
      return;
    }
    stopped = true;

    host.getAudioManager().clear();
    EventBus.post(new ReleaseEvent(this));
    setVideoSource(null);
    setStillSource(null);

    host.scheduleBackground(new ReconnectTask(this), 500L);
  }

  /**
   * Adds the "No capture source" message when video runs without a capture device and some listed
   * video source is selectable and not QuickTime; otherwise removes it. The video flag gates the
   * live-view warning, which shows after 500 ms when the video device is PreviewStills and the
   * setting is on.
   */
  private void updateCaptureStatus(boolean video)
  {
    if ((videoCamera != null) && (stillCamera == null)) {
      boolean selected = true;
      BS: for (CameraInfo info : videoSources) {
        if ((info.selectable) && (info.backend != CaptureBackend.QuickTime)) {
          selected = false;
          host.getAudioManager().add("No capture source is selected.", false);
          break BS;
        }
      }

      if (selected)
        host.getAudioManager().remove("No capture source is selected.");
    }
    else {
      host.getAudioManager().remove("No capture source is selected.");
    }

    if ((video) && ((videoCamera instanceof PreviewStills)) && 
      (host.getSettings().isLiveViewWarning()))
      host.scheduleSwing(new LiveViewWarning(this), 500L);
  }

  /**
   * Releases the device, then removes the map entries keyed by its settings so a later create
   * builds a new one.
   */
  private void releaseCamera(final CaptureSource camera)
  {
    if (camera != null) {
      camera.release();
      stillCameras.remove(camera.getSettings());
      videoCameras.remove(camera.getSettings());
    }
  }

  private void releaseCamera(final LiveViewSource camera)
  {
    if (camera != null) {
      camera.release();
      stillCameras.remove(camera.getSettings());
      videoCameras.remove(camera.getSettings());
    }
  }

  /**
   * True until the first search for sources has finished.
   */
  public final boolean isDetecting()
  {
    return lastRefreshTime == 0;
  }

  public final boolean isStopped()
  {
    return stopped;
  }

  /**
   * Shows the cameras: connects them when no video camera is connected, otherwise turns its live
   * view on.
   */
  public final void startPlayback()
  {
    LiveViewSource video = videoCamera;
    if (video == null) {
      reconnect();
      return;
    }
    video.setLiveView(true);
  }

  /**
   * Stops the animation window's playback so the live view shows.
   */
  public final void stopPlayback()
  {
    AnimationWindow window = host.getAnimationWindow();
    if (window != null) {
      window.getViewPanel().setPlaying(false);
    }
  }

  /**
   * Connects the cameras again. After a shutdown the reconnect is already pending.
   */
  public final void reconnect()
  {
    if (!stopped) {
      host.scheduleBackground(new ReconnectTask(this), 500L);
    }
  }

  /**
   * Releases the cameras and connects those of the current scene again.
   */
  public final void restart()
  {
    shutdown();
  }

  /**
   * Saves the open take, then starts the periodic auto-save: once a minute the take open then is
   * written (BackgroundSaver).
   */
  public final void autoSave()
  {
    Runnable save = new Runnable() {
      public void run() {
        Take take = host.getSceneSession();
        if (take != null) {
          new BackgroundSaver(take).run();
        }
      }
    };
    save.run();
    host.scheduleRepeating(save, 60000L, 60000L);
  }
}
