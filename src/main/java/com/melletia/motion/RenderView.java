package com.melletia.motion;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JSlider;

/**
 * Host for 001's FrameRenderTask: a view that its render loop repaints when the editor's take needs
 * a new frame and the media item is ready. The loop is nested here as {@link RenderLoop} (the name
 * RenderLoop is PreviewPane's play thread; FrameRenderTask imports this one); it keeps the camera
 * and the time of the last frame. While the view's settings are pending, the editor's settings
 * window applies them to the view's camera; a throttled view pauses the loop by its speed; a view
 * that shows frame times shows their average in its status. The program creates none.
 */
@SuppressWarnings("serial")
class RenderView extends JComponent
{
	/** The main window of an editor; mode 0 is its first. */
	interface MainWindow
	{
		int getMode();
	}

	/** The editor whose take the view shows. */
	interface Editor
	{
		/** The take, or null. */
		Take getFileHandle();

		MainWindow getMainWindow();

		boolean isBusy();

		/** The settings window, or null. */
		Settings2 getSettings();
	}

	/** The render loop of a view: the camera and the time of the last frame. */
	abstract static class RenderLoop
	{
		final RenderView view;
		Camera lastCamera;
		/**
		 * Set at creation, so the first frame is timed from when the loop was made.
		 */
		long lastFrameTime = System.currentTimeMillis();

		RenderLoop(RenderView view)
		{
			this.view = view;
		}

		/** Readies the loop for the next frame; how is the concrete loop's own. */
		abstract void prepare();
	}

	/**
	 * The editor whose take is shown; while settings are pending, its settings window, when not
	 * null, applies them to camera.
	 */
	Editor editor;
	Camera camera;
	/** How many steps keep the view busy; it is repainted only at 0. */
	int busyCount;
	boolean settingsPending;
	boolean throttle;
	/** The speed, 0 to 6, by which a throttled loop pauses. */
	final JSlider speed = new JSlider(0, 6, 0);
	/**
	 * When set, the status shows the average of frameTimes, formatted with numberFormat.
	 */
	boolean showFrameTimes;
	/** The times of the last frames, in milliseconds. */
	final List<Integer> frameTimes = new ArrayList<Integer>();
	/**
	 * The default locale's number format.
	 */
	final NumberFormat numberFormat = NumberFormat.getInstance();
	boolean animating;
	boolean statusLocked;
	String status;

	boolean isAnimating()
	{
		return animating;
	}

	boolean isStatusLocked()
	{
		return statusLocked;
	}

	/** Shows a status message (duration 0: until the next one). */
	void showStatus(String message, long duration)
	{
		status = message;
		repaint();
	}
}
