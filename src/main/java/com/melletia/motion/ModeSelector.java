package com.melletia.motion;

import com.melletia.motion.scene.SceneDocument;

import javax.swing.JPanel;
import javax.swing.JSlider;

/**
 * Host for SelectionChangeListener, SelectionChangeListener2 and VideoSizeSyncListener: a panel
 * with a mode slider whose value becomes the mode of its target's state (SelectionChangeListener:
 * the name at that index of ModeConstants.MODES becomes the mode of the mode box's model, and the
 * panel shows its state again), and a size control whose entry sets the video
 * size percent of the editor's current scene (VideoSizeChangedEvent). The program does not
 * create one; its video size is set in PreferencesDialog.
 */
@SuppressWarnings("serial")
class ModeSelector extends JPanel
{
	/** The video size percent of each entry of the size control, as PreferencesDialog offers them. */
	static final int[] sizePercents = { 100, 75, 50, 25 };

	/** Holds the mode the slider picks. */
	interface State
	{
		void setMode(int mode);
	}

	/** What the mode slider sets the mode of. */
	interface Target
	{
		State getState();
	}

	/** The control that picks an entry of sizePercents. */
	interface SizeControl
	{
		/**
		 * Index 0 picks 100 percent and index 3 picks 25 percent.
		 */
		int getIndex();
	}

	/** The scenes of the editor's project; the current one is the one shown. */
	interface SceneList
	{
		SceneDocument.Scene getCurrentScene();
	}

	/** Holds the mode, by name, that the mode box shows. */
	interface ModeModel
	{
		void setMode(String mode);
	}

	/** The box showing the mode the slider picks. */
	interface ModeBox
	{
		ModeModel getModel();
	}

	/** The project of the editor. */
	interface ProjectFile
	{
		SceneList getDocument();
	}

	/** The editor whose scene the size applies to. */
	interface Editor
	{
		ProjectFile getProject();
	}

	/**
	 * A default JSlider runs from 0 to 100 and starts at 50; nothing here changes its range.
	 */
	final JSlider selector = new JSlider();
	/** The mode slider, as SelectionChangeListener names it: the same slider as selector. */
	final JSlider modeSlider = selector;
	/**
	 * These four are null until assigned from outside; this class never sets them.
	 */
	ModeBox modeBox;
	Target target;
	Editor editor;
	SizeControl sizeControl;

	/** Shows the panel again after a value changed. */
	void refresh()
	{
		repaint();
	}

	/** Shows the panel again after the mode changed. */
	void refreshState()
	{
		// Only repaints; the mode is not read back here.
		refresh();
	}
}
