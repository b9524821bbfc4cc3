package com.melletia.motion;

import com.melletia.motion.scene.SceneDocument;

/**
 * Host of StereoExposureTask and its IndexSelectTask: a panel that renders the take's stereo pair.
 * The task has the engine show and render the left pass, saves a snapshot of it, does the same for
 * the right pass, and hands the two files with the offset between the passes' stereo positions to
 * the panel (through ImagePairTask and StereoResultTask, or StereoFailureTask when it failed);
 * before each render the panel's browser selects the pass. What the panel does with the files is
 * its own. The program creates none (its stereo setup is StereoPanel).
 */
abstract class StereoCaptureHost
{
	// flow flag read by its task; false in normal use
	static boolean compatMode;

	/** The scene the engine renders, with its render state. */
	interface SceneState
	{
		/**
		 * Saved before the pair render and given back, with getQuality, to restoreState.
		 */
		int getState();

		int getQuality();

		/**
		 * StereoExposureTask numbers passes from 1 and reads the scene's pass array at number - 1.
		 */
		SceneDocument.Scene getScene();

		/** The offset of a stereo position in the view. */
		double getStereoOffset(Object view, int position);
	}

	/** Sets and shows the pass a view renders. */
	interface PassManager
	{
		/**
		 * StereoExposureTask always passes false for show.
		 */
		void setPass(Object view, int pass, Boolean show);

		void showPass(Object view, int pass);
	}

	/** The tasks run when a render starts. */
	interface RenderQueue
	{
		void enqueue(Task task);
	}

	/** Renders the scene's passes. */
	interface RenderEngine
	{
		/** The open document, or null. */
		Object getDocument();

		SceneState getSceneModel();

		/**
		 * Called once per pass, so the left and right renders go to separate files.
		 */
		String createTempFileName();

		PassManager getPassManager();

		void resetRender();

		RenderQueue getRenderQueue();

		/**
		 * Called after the pass is queued. The task then polls isRenderComplete every 100 ms, for
		 * at most 600 polls.
		 */
		void setRendering(boolean rendering);

		boolean isRenderComplete();

		/**
		 * Called from a finally block, so it runs whether the pair succeeded or failed.
		 */
		void restoreState(int state, int quality);
	}

	/** Selects an entry by index. */
	interface Selection
	{
		void select(int index);
	}

	/** The list of the passes. */
	interface Browser
	{
		Selection getSelection();
	}

	/** The status line of the panel. */
	interface Status
	{
		void update();
	}

	final RenderEngine engine;
	final Browser browser;
	final Status status;

	StereoCaptureHost(RenderEngine engine, Browser browser, Status status)
	{
		this.engine = engine;
		this.browser = browser;
		this.status = status;
	}

	/** The view the source pass is set in. */
	abstract Object getSourceView();

	/** The view that shows the render. */
	abstract Object getView();

	/** Saves a snapshot of the render to the file. */
	abstract void saveSnapshot(String fileName, boolean show);

	/** The right pass is rendered to the file; the output goes to the other. */
	abstract void pairRendered(String rightFile, String outputFile);

	/** The pair is done: the left file, the output and the offset between the passes. */
	abstract void stereoDone(String leftFile, String outputFile, double offset);

	/** Rendering the pair failed. */
	abstract void stereoFailed();
}
