package com.melletia.motion;

import java.awt.Color;
import java.awt.geom.Rectangle2D;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;

/**
 * An editor panel of the preview's settings: a check box, a text entry whose edits apply as they
 * are typed, and a pressed-state button (CheckBoxListener2, DocumentChangeListener2,
 * FieldChangeListener, PressedStateListener, RefreshActionListener3). Changes are shown
 * through its view. Its timeline of tracks has a ruler (001's TimelineRuler) that numbers every
 * frame step from the first frame, at the timeline's scale, inside the labels of the current
 * track.
 */
class EditorPanel extends JPanel {

	/** Background of a text field whose edits take effect at once. */
	static final Color activeBackground = Color.WHITE;

	final JCheckBox checkBox = new JCheckBox();
	final JButton button = new JButton();
	/** The view that shows what the panel edits. */
	ViewModelListener view;
	/** True while the text edits are followed (off while the panel fills the field itself). */
	boolean trackChanges = true;
	/**
	 * Set on the first text change and never cleared here.
	 */
	boolean modified;
	/**
	 * Starts at -1, meaning no selection.
	 */
	int selected = -1;

	/** The timeline the ruler numbers. */
	interface Timeline
	{
		/** The width of one mark, in pixels. */
		double getScale();

		boolean hasFrames();
	}

	/** A track of the timeline. */
	interface Track
	{
		/** Where the label of a frame's number goes. */
		Rectangle2D getLabelBounds(int frame);
	}

	Timeline timeline;
	Track[] tracks;
	/**
	 * A mark every frameStep frames from firstFrame. For example, a step of 5 from frame 10 marks
	 * 10, 15, 20.
	 */
	int frameStep = 1;
	int firstFrame;
	int trackIndex;

	/** The number of frames between two marks of the ruler. */
	int getFrameStep() {
		return frameStep;
	}

	int getFirstFrame() {
		return firstFrame;
	}

	/** The index of the current track in tracks. */
	int getTrackIndex() {
		return trackIndex;
	}

	void refresh() {
		if (view != null) {
			view.refresh();
		}
		// Repaints even without a view, so the panel itself always shows the change.
		repaint();
	}

	void textChanged() {
		// Set before refresh, so anything refreshed sees the text as changed.
		modified = true;
		refresh();
	}

	void select(int index) {
		selected = index;
	}

	/**
	 * Passes changes to the view. Unlike refresh, it does not repaint the panel.
	 */
	void update() {
		if (view != null) {
			view.update();
		}
	}
}
