package com.melletia.motion;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.swing.BoundedRangeModel;

/**
 * The controller its deferred tasks act on: the scene editor and the exposure to set on it, the
 * player whose progress a new value seeks, the panel to refresh, the selector to move to an index,
 * and a view that shows the value of its model. Each part is set by its owner; the tasks run on
 * the event thread once it is free. The app's one (StopMotionApp.getController()) is for
 * SetIndexTask; the program creates none. For ImageCacheKey it names the files of a frame: the
 * project with its frame images and folders, the app whose frame file names it uses, and the
 * resolver of a file's name root.
 */
class AppController
{
	/** Takes the exposure the controller holds. */
	interface SceneEditor
	{
		void setExposure(int exposure);
	}

	/** Plays the take; its progress is held by a preview panel. */
	interface Player
	{
		VideoPreviewPanel getProgressModel();
	}

	/** A panel that redraws its content. */
	interface RefreshablePanel
	{
		void refresh();
	}

	/** Selects one entry by index. */
	interface Selector
	{
		void select(int index);
	}

	/** Shows a value of the model. */
	interface View
	{
		void update(int value);
	}

	/** The project of the frames: its cache of frame images, its stills' and its other files' folders. */
	interface Project
	{
		/** Frame images by pass and frame. */
		interface FrameImages
		{
			File find(int pass, int frame);

			BufferedImage load(int pass, int frame) throws IOException;
		}

		FrameImages getImageCache();

		File getBaseDirectory();

		File getDataDirectory();
	}

	/** Gives the file a file's name starts from. */
	interface NameResolver
	{
		File resolve(File file);
	}

	SceneEditor sceneEditor;
	/**
	 * Stays 0 until its owner sets it.
	 */
	int exposure;
	Player player;
	RefreshablePanel panel;
	Selector selector;
	View view;
	BoundedRangeModel model;
	StopMotionApp app;
	Project project;
	NameResolver nameResolver;

	/** Moves the selector to an index (SetIndexTask). */
	void setIndex(int index)
	{
		// With no selector set, the index is dropped and the call does nothing.
		if (selector != null)
			selector.select(index);
	}

	Project getProject()
	{
		// Null until the owner sets it, like every part of the controller; callers must allow for
		// that.
		return project;
	}

	NameResolver getNameResolver()
	{
		return nameResolver;
	}

	/** The file name of a frame of a pass (ImageCacheKey): the app's (StopMotionApp.frameFileName). */
	String buildFileName(boolean still, int frame, int pass, String ext)
	{
		// The app must be set first; with app null both overloads throw a NullPointerException.
		return app.frameFileName(still, frame, pass, ext);
	}

	/** The file name of a frame of a pass with its index (ImageCacheKey): the app's. */
	String buildFileName(boolean still, int frame, int pass, int index, String ext)
	{
		return app.frameFileName(still, frame, pass, index, ext);
	}
}
