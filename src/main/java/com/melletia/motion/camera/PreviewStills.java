/*
 * Acts as a live view source that shows the latest captured still instead of a camera feed. When a
 * CaptureRequestEvent arrives and this object is the app's playback session, onEvent loads the
 * newest frame of the newest pass from the feed cache. It scales that frame to at most 800 pixels
 * wide, keeps it for getFrame and saves it through the animation window. scheduleCapture
 * separately queues a LiveViewTask on a daemon timer for the current capture device.
 */
package com.melletia.motion.camera;

import com.melletia.motion.FrameThumbnailCache;
import com.melletia.motion.ImageUtil;
import com.melletia.motion.StopMotionApp;
import com.melletia.motion.Take;
import com.melletia.motion.event.CaptureRequestEvent;
import com.melletia.motion.event.Event;
import com.melletia.motion.event.EventBus;
import com.melletia.motion.event.EventListener;

import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Timer;

/**
 * 	Use still images from the frame folder as a liveview source.
 */
public final class PreviewStills implements LiveViewSource, EventListener {
	private StopMotionApp controller;
	private Timer timer;
	private CameraInfo camera;
	/**
	 * Size of the last loaded still; scaleImage recomputes displaySize only when this changes, and
	 * both start at 800x600.
	 */
	private Dimension sourceSize;
	/**
	 * Latest scaled still, returned as is by getFrame; null until the first capture event loads a
	 * frame.
	 */
	Image image;
	private Dimension displaySize;

	/**
	 * Presents the latest still frame of the scene as a live view picture.
	 *
	 * @param camera the camera this source stands for
	 * @param controller the application
	 */
	public PreviewStills(CameraInfo camera, StopMotionApp controller) {
		this.camera = camera;
		this.controller = controller;
		displaySize = new Dimension(800, 600);
		sourceSize = new Dimension(800, 600);

		this.timer = new Timer("PreviewStillsCapture", true);
		EventBus.subscribe(CaptureRequestEvent.class, this);
	}

	public void release() {
		EventBus.unregister(this);

		// Nulling the timer makes a second release skip the cancel.
		if (timer != null) {
			try {
				timer.cancel();
				timer = null;
			} catch (Exception e) {
			}
		}
	}

	public void stopPreview() {
	}

	public void scheduleCapture() {
		CaptureSource enabledCamera = controller.getCaptureDevice();
		if (enabledCamera != null) {
			// The task runs after a 1 ms delay on the timer's daemon thread, and only when a
			// capture device exists.
			timer.schedule(new LiveViewTask(this, enabledCamera), 1);
		}
	}

	public CameraInfo getSettings() {
		return camera;
	}

	public Dimension getDisplaySize() {
		return displaySize;
	}

	public boolean isFrameReady() {
		// Always true, because getFrame just returns the last scaled still, which can still be
		// null.
		return true;
	}

	public Image getFrame() {
		return image;
	}

	public void setLiveView(boolean enable) {
	}

	public String getSetting(String id) {
		return null;
	}

	public String[] getSettingOptions(String id) {
		return null;
	}

	public void setSetting(String setting, String val) {
	}

	public String[] getSubSettings(String setting, String option) {
		return null;
	}

	public String[] getOptions() {
		return null;
	}

	public void onEvent(Event event) {
		if (event instanceof CaptureRequestEvent) {
			Take scene = controller.getSceneSession();
			// Only the source currently used as the playback session reacts; load or save errors
			// are printed and the previous image is kept.
			if (this == controller.getPlaybackSession() && scene != null) {
				try {
					FrameThumbnailCache frameCache = scene.getFeedCache();
					File file = frameCache.findSourceFile(frameCache.getLatestPass(),
							frameCache.getLatestFrame());
					if (file != null) {
						BufferedImage frameImage = ImageUtil.loadQuickTimeImage(file);
						if (frameImage != null) {
							image = scaleImage(frameImage);
							controller.getAnimationWindow().saveFrameImage(scene.getFeedFolder(), image,
									frameCache.getLatestFrame(), frameCache.getLatestPass());
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}

	}

	/**
	 * Keeps the aspect ratio and caps the width at 800. A 1600x1200 still gives scale 0.5 and an
	 * 800x600 image, while a 640x480 still is drawn at 1:1. The output is always ARGB and drawn
	 * with bicubic interpolation.
	 */
	protected final BufferedImage scaleImage(Image frameImage) {
		if (frameImage == null) return null;
		int w = frameImage.getWidth(null), h = frameImage.getHeight(null);
		double scale = 1.0;
		if (w > 800) {
			scale = 800 / (double) w;
		}

		if ((w != sourceSize.width) || (h != sourceSize.height)) {
			sourceSize = new Dimension(w, h);
			if (w > 800) {
				displaySize = new Dimension(800, (int) (h * scale));
			}
			else {
				displaySize = new Dimension(w, h);
			}
		}

		final AffineTransform at = AffineTransform.getScaleInstance(scale, scale);
		BufferedImage scaledImage = new BufferedImage(displaySize.width, displaySize.height,
				BufferedImage.TYPE_INT_ARGB);
		Graphics2D g2 = scaledImage.createGraphics();
		g2.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BICUBIC);
		g2.drawImage(frameImage, at, null /*imageObserver */);
		g2.dispose();
		return scaledImage;
	}

}
