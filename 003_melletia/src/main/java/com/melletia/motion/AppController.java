package com.melletia.motion;

import javax.swing.BoundedRangeModel;

/**
 * The controller its deferred tasks act on: the scene editor and the exposure to set on it, the
 * player whose progress a new value seeks, the panel to refresh, the selector to move to an index,
 * and a view that shows the value of its model. Each part is set by its owner; the tasks run on
 * the event thread once it is free. The app's one (StopMotionApp.getController()) is for
 * SetIndexTask; the program creates none.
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

	SceneEditor sceneEditor;
	int exposure;
	Player player;
	RefreshablePanel panel;
	Selector selector;
	View view;
	BoundedRangeModel model;

	/** Moves the selector to an index (SetIndexTask). */
	void setIndex(int index)
	{
		if (selector != null)
			selector.select(index);
	}
}
