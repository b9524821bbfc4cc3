/*
 * Drives a Canon camera through one SDK wrapper that all instances share. listCameras and the
 * constructor start the SDK lazily and find cameras by name. The constructor opens a session and
 * keeps its handle in cameraRef, and release closes it. getFrame decodes live view frames on
 * demand and tracks their size. setLiveView and the capture methods share the captureDue flag, so
 * the first live view start after each capture re-applies the still pass. takePicture briefly
 * swaps a RAW image quality for a non-RAW one so the preview can be loaded.
 */
package com.melletia.motion.camera;

import com.melletia.camera.canon.CanonEdsWrapper;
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
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.logging.Logger;

public final class CanonCamera implements VideoCapable, CaptureSource, LiveViewSource, EventListener {
	/**
	 * Set by initSdk and shared by every instance; reset to null when InitializeSDK returns a
	 * non-zero error, so the next initSdk call tries again.
	 */
	private static CanonEdsWrapper sdk;
	/**
	 * Live view frame size keyed by upper-cased model name. listCameras treats a model as
	 * video-capable only when it is a key here, and the constructor uses the entry as its starting
	 * display size.
	 */
	private static Map modelSizes;
	private StopMotionApp controller;
  /**
   * Size of the latest decoded live view frame; sourceSize is a separate copy made by
   * updateDisplaySize and is what getDisplaySize hands out.
   */
  private Dimension displaySize;
  private Dimension sourceSize;
	private CameraInfo camera;
	/**
	 * True only when the last getFrame call decoded a new frame; isFrameReady also requires live
	 * view to be on.
	 */
	private boolean frameReady;
	private Image liveImage;
	private boolean liveViewActive;
	private QuickTimeDecoder decoder;
  /**
   * Set at construction and after every capture, and cleared by the next setLiveView(true) once it
   * has re-applied the still pass.
   */
  private boolean captureDue;
	/**
	 * SDK handle of the opened camera; 0 means none was found or the session was closed or dropped
	 * by onEvent.
	 */
	private int cameraRef;

	public CanonCamera(CameraInfo canonCamera, StopMotionApp controller) {
		this.camera = canonCamera;
		this.controller = controller;
		String cameraName = canonCamera.name;
		liveViewActive = false;
		frameReady = false;
    captureDue = true;
		decoder = new QuickTimeDecoder();
    // Unknown models fall back to 1024x680, and the first decoded frame of another size replaces
    // it in getFrame.
    displaySize = (Dimension) modelSizes.get(cameraName.toUpperCase());
    if ( displaySize == null ) {
      displaySize = new Dimension(1024, 680);
    }
		updateDisplaySize();

		// When initSdk leaves sdk null the search is skipped and cameraRef stays 0, which leads to
		// the exception below.
		initSdk();

		if (sdk != null) {
			int cameraList = sdk.GetCameraList();
			Logger.global.info("cameraList " + cameraList);

			if (cameraList != 0) {
				int count = sdk.GetChildCount(cameraList);
				for (int i = 0; i < count; i++) {
					int ref = sdk.GetChildAtIndex(cameraList, i);
					Logger.global.info("cameraRef " + ref);
					String name = sdk.GetCameraName(ref);
					Logger.global.info("Camera name " + name);
					// The first camera whose SDK name matches exactly is used, and later
					// duplicates are ignored; the list handle is released after the search while
					// the chosen reference stays open until release.
					if (name.equals(cameraName)) {
						cameraRef = ref;
						break;
					}
				}
				sdk.Release(cameraList);
			}
		}

		if (cameraRef == 0) {
			throw new IllegalArgumentException("Cannot find camera " + cameraName);
		}

		sdk.OpenSession(cameraRef);
		// onEvent drops cameraRef when the SDK posts a CameraAddedEvent.
		EventBus.subscribe(CameraAddedEvent.class, this);

    sdk.setHasLiveView( canonCamera.zoomable );
		// Only a value of setting 8 within 0..100 triggers the power-supply advice; any
		// out-of-range result stays silent.
		int batteryLevel = sdk.GetSetting(cameraRef, 8);
		Logger.global.info("Battery Level " + batteryLevel);
		if (batteryLevel >= 0 && batteryLevel <= 100) {
			controller.getAudioManager().add("Your camera is running on battery power. Consider using a power-supply.", true);
		}

		int mode = sdk.GetSetting(cameraRef, 1024);
		if (mode != 3) {
			controller.getAudioManager().add("Your camera should be set to Manual mode for consistent operation.", true);
		}

	}

	/**
	 * Stops live view only for zoomable cameras, which matches setHasLiveView in the constructor.
	 * Zeroing cameraRef makes a second call, or a call after onEvent cleared the handle, leave the
	 * SDK alone.
	 */
	public void release() {
		EventBus.unregister(this);

		if (cameraRef != 0) {
			if (camera.zoomable) {
				sdk.StopLiveView(cameraRef);
			}
			sdk.CloseSession(cameraRef);
			sdk.Release(cameraRef);
			cameraRef = 0;
		}
	}

	public CameraInfo getSettings() {
		return camera;
	}

	public void stopPreview() {
	}

	/**
	 * Polls the SDK for the current live view JPEG and decodes it. When a decoded frame's size
	 * differs from displaySize, both sizes are updated and a FrameEvent is posted before the frame
	 * is stored: an 848x560 frame arriving while the 1024x680 default is held does this. With no
	 * data, a null decode or an exception, the previous liveImage is returned but frameReady
	 * becomes false.
	 */
	public Image getFrame() {
		byte[] imageData = sdk.GetLiveViewImageData(cameraRef);
		int size = sdk.GetLiveViewImageSize(cameraRef);
    boolean ready = false;
		if (imageData != null && size > 0) {
 			try {
         BufferedImage jpgImage = decoder.decode(imageData);

             if (jpgImage != null) {
               int w = jpgImage.getWidth(), h = jpgImage.getHeight();
               if (w != displaySize.getWidth() || h != displaySize.getHeight()) {
                 displaySize = new Dimension(w, h);
                 updateDisplaySize();
                 EventBus.post(new FrameEvent(controller, this));
               }
               liveImage = jpgImage;
               ready = true;
             }
        }
        catch (Exception e) {
          Logger.global.info("ERROR: " + e);
        }
    }
    frameReady = ready;

		return liveImage;
	}

  /* (non-Javadoc)
   * @see com.melletia.motion.camera.LiveViewSource#isFrameReady()
   */
  public synchronized boolean isFrameReady() {
    if (liveViewActive && frameReady) {
      return true;
    }

		return false;
	}

  public synchronized void setLiveView(boolean enable) {
    // This block runs even when live view is already on, so the first enable after a capture
    // always re-applies the current still pass and refreshes the video camera.
    if (captureDue && enable) {
      controller.getPlaybackController().applyStillPass(controller.getSceneSession().getCurrentPass());
      controller.getPlaybackController().refreshVideoCamera();
      captureDue = false;
    }

    // Repeated calls with the same value stop here, so the SDK is started or stopped only on a
    // change.
    if (liveViewActive == enable) {
      return;
    }
    liveViewActive = enable;
    AnimationWindow window = controller.getAnimationWindow();
    CameraManager cameraMgr = controller.getPlaybackController();
    // Status text is touched only when this camera is the manager's current video camera.
    boolean activePreview = cameraMgr.videoCamera == this;
		if (liveViewActive) {
			int liveViewError = sdk.StartLiveView(cameraRef);
			Logger.global.info("StartLiveView : " + liveViewError);
			// StartLiveView result 134 is answered with the Mode Dial hint; other results are only
			// logged.
			if (liveViewError == 134) {
			  controller.getAudioManager().add("Live View only works when Mode Dial is set to a Creative Mode (such as Manual).", false);  //$NON-NLS-1$
			}

			if (activePreview && window != null) {
       window.showStatus(""); //$NON-NLS-1$
			}
		}
		else {
			if (activePreview && window != null) {
	        window.showMessage(
	      		  "Live View Stopped. Tap 'Live' key to restart.", 3600000);  //$NON-NLS-1$
			}
			sdk.StopLiveView(cameraRef);
		}
	}

	/**
	 * Test shots go to the tests folder under the next test name. Real shots go to the current
	 * pass's frame folder, named from the take's start frame and pass, and only real shots
	 * re-apply the still pass first. Setting captureDue at the end makes the next
	 * setLiveView(true) restore the still pass.
	 */
	public void captureImage(Take scene, boolean test) {
		EventBus.post(new ProgressEvent(sdk, 0));
		String folder = null;
		String name;

		if (!test) {
	 	  controller.getPlaybackController().applyStillPass(controller.getSceneSession().getCurrentPass());
	 	  if (liveViewActive) {
	 	    controller.getPlaybackController().refreshVideoCamera();
	 	  }
		}

		folder = test ? controller.getSceneSession().getTestsFolder().getAbsolutePath()
				: controller.getSceneSession().getFrameFolder(controller
						.getSceneSession().getCurrentPass()).getAbsolutePath();
		name = test ? controller.nextTestName() : controller.frameFileName(false, scene
				.getStartFrame(), scene.getCurrentPass(), ""); //$NON-NLS-1$


		// Folder and name are joined with '/' whatever the platform, and the SDK receives the full
		// path.
		String captureFile = folder + '/' + name;
		Logger.global.info("Capture " + captureFile); //$NON-NLS-1$
		sdk.CaptureImage(cameraRef, captureFile);
  	captureDue = true;
	}


	/**
	 * A CameraAddedEvent whose source is the SDK object drops cameraRef, so release skips the
	 * session calls, and reposts the event with this camera as source. The reposted event's source
	 * is not the SDK, so this listener ignores it and does not loop.
	 */
	public void onEvent(Event event) {
		if (event instanceof CameraAddedEvent) {
			CameraAddedEvent added = (CameraAddedEvent) event;
			if (added.getSource() == sdk) {
				cameraRef = 0;
				EventBus.post(new CameraAddedEvent(this));
			}
		}
	}

  /*
   * (non-Javadoc)
   *
   * @see com.melletia.motion.camera.CaptureSource#takePicture()
   */
  public Image takePicture() {
    // Shoots into a temp file and waits until controller.isReady(). It then returns the image
    // loaded from that path plus ".jpg". Any failure, checked or not, propagates unchanged through
    // rethrow.
    File dest = null;
    try {
      EventBus.post(new ProgressEvent(sdk, 0));
      dest = File.createTempFile("preview", ""); //$NON-NLS-1$ //$NON-NLS-2$
      dest.deleteOnExit();

			controller.getPlaybackController().applyStillPass(controller.getSceneSession().getCurrentPass());
			if (liveViewActive) {
			  controller.getPlaybackController().refreshVideoCamera();
			}
      String quality = getSetting("Image Quality");
      if (quality != null) {
      	// RAW qualities are swapped for a non-RAW one during the shot. For "RAW + Fine",
      	// substring(6) keeps "Fine". For a plain RAW value, the first option not starting with RAW
      	// is chosen. If no option qualifies, the quality is left as it is.
      	if (quality.startsWith("RAW")) {
					String newQuality = null;
					int rawJpg = quality.indexOf("RAW + ");
					if (rawJpg != -1 ) {
						newQuality = quality.substring(6);
						Logger.global.info("Preview (sub RAW) + " + newQuality);
					}

					String[] qualities = getSettingOptions("Image Quality");
					if (qualities != null) {
						for (int i = 0; i < qualities.length; i++) {
							if (newQuality != null) {
								if (newQuality.equals(qualities[i])) {
									break;
								}
							}
							else {
								if ( !qualities[i].startsWith("RAW") ) {
									newQuality = qualities[i];
									break;
								}
							}
						}
					}
					Logger.global.info("Image quality '" + newQuality + '\'');
					if (newQuality != null) {
						setSetting("Image Quality", newQuality);
					}
				}
      }
      // The value read before the swap is written back after the preview has been loaded.
      String originalQuality = quality;
      this.sdk.CaptureImage(cameraRef, dest.getAbsolutePath());

  		// Polls every 100 ms with no timeout, so this blocks for as long as the controller is not
  		// ready.
  		while ( !controller.isReady() ) {
  			Thread.sleep(100);
  		}

      String previewFilename = dest.getAbsolutePath();
      previewFilename += ".jpg";
      File ddd = new File(previewFilename);
      BufferedImage previewImage = ImageUtil
          .loadQuickTimeImage(ddd);
      // The preview JPEG is deleted once loaded; the temp file itself is removed when the JVM
      // exits.
      ddd.delete();

      captureDue = true;
			if (originalQuality != null) {
				setSetting("Image Quality", originalQuality);
			}

      return previewImage;

    }
    catch (Throwable ex) {
      throw rethrow(ex);
    }
  }


	/**
	 * These settings methods pass cameraRef straight to the SDK, whatever its current value.
	 */
	public String[] listSettings() {
		return sdk.GetSettings(cameraRef);
	}

	public String[] getSettingOptions(String propertyName) {
		return sdk.GetSettingOptions(cameraRef, propertyName);
	}

	public String getSetting(String propertyName) {
		return sdk.GetSetting(cameraRef, propertyName);
	}

	public void setSetting(String property, String value) {
		sdk.SetSetting(cameraRef, property, value);
	}

	public String[] getSubSettings(String family, String property) {
		return sdk.GetSubSettings(cameraRef, family, property);
	}

	public String[] getOptions() {
		return sdk.GetVideoSettings(cameraRef);
	}

	public boolean hasVideo() {
		return camera.zoomable;
	}

  /**
   * Hands out a separate Dimension, so a caller changing the returned object cannot alter
   * displaySize, which getFrame compares frames against.
   */
  private void updateDisplaySize() {
    sourceSize = new Dimension(displaySize.width,
        displaySize.height);
  }

	public Dimension getDisplaySize() {
		return sourceSize;
	}

	/** The Canon SDK once initialised, or null; its callbacks post their events with it as source. */
	public static CanonEdsWrapper getSdk() {
		return sdk;
	}

	/**
	 * Returns at once after a successful start. On a non-zero InitializeSDK result sdk is nulled,
	 * but the size table is still filled, so later lookups in modelSizes work.
	 */
	private static void initSdk() {

		if (sdk != null) {
			return;
		}

		try {
			sdk = new CanonEventHandler();

			int err = sdk.InitializeSDK();
			if (err != 0) {
				sdk = null;
			}

			modelSizes = new HashMap();
			modelSizes.put("CANON EOS 40D", new Dimension(1024, 680));
			modelSizes.put("CANON EOS 50D", new Dimension(1024, 680));
			modelSizes.put("CANON EOS-1D MARK III", new Dimension(1024, 680));
			modelSizes.put("CANON EOS-1DS MARK III", new Dimension(1024, 680));
			modelSizes.put("CANON EOS 5D MARK II", new Dimension(1024, 680));
			modelSizes.put("CANON EOS 450D", new Dimension(848, 560));
			modelSizes.put("CANON EOS DIGITAL REBEL XSI", new Dimension(848, 560));
			modelSizes.put("CANON EOS KISS X2", new Dimension(848, 560));
			modelSizes.put("CANON EOS 1000D", new Dimension(848, 560));
			modelSizes.put("CANON EOS DIGITAL REBEL XS", new Dimension(848, 560));
			modelSizes.put("CANON EOS KISS F", new Dimension(848, 560));
			modelSizes.put("CANON EOS 500D", new Dimension(848, 560));
			modelSizes.put("CANON EOS DIGITAL REBEL T1I", new Dimension(848, 560));
			modelSizes.put("CANON EOS REBEL T1I", new Dimension(848, 560));
			modelSizes.put("CANON EOS KISS X3", new Dimension(848, 560));
		}
		catch (Exception ex) {
			Logger.global.info("Could not initialize Canon EDS " + ex);
		}
	}

	/**
	 * Each camera found gets a CameraInfo with its SDK name. It is marked zoomable, and so
	 * reported as video-capable by hasVideo, only when its upper-cased name is in modelSizes and
	 * the dragon.novideo system property is not true. Errors are logged and the cameras found so
	 * far are returned, so the array may be empty but is never null.
	 */
	public static CameraInfo[] listCameras() {
		LinkedList c = new LinkedList();

		try {
			initSdk();

			if (sdk != null) {
				int cameraList = sdk.GetCameraList();
				System.out.println("Canon cameraList " + cameraList);
				if (cameraList != 0) {
					int count = sdk.GetChildCount(cameraList);
					System.out.println("Canon count " + count);
					for (int i = 0; i < count; i++) {
						int ref = sdk.GetChildAtIndex(cameraList, i);
						String cameraName = sdk.GetCameraName(ref);

						boolean zoomable = false;
						if (modelSizes.containsKey(cameraName.toUpperCase())) {
							zoomable = true;
						}

						// Debug override to disable Video Capture
						if (Boolean.getBoolean("dragon.novideo")) {
							zoomable = false;
						}

						CameraInfo camera = new CameraInfo(cameraName,
								CaptureBackend.CanonEds, true, zoomable, true);
						c.add(camera);
					}

					sdk.Release(cameraList);
				}
			}

		}
		catch (Throwable ex) {
			Logger.global.info("Error: " + ex);
			ex.printStackTrace();
		}

		return (CameraInfo[]) c.toArray(new CameraInfo[c.size()]);
	}

	// Rethrows any throwable unchanged, checked ones included.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// T is inferred as an unchecked type at the call site, so the erased cast lets a checked
		// exception leave a method that does not declare it; callers write throw rethrow(ex) so
		// the statement ends the branch.
		throw (T) thrown;
	}
}
