package com.melletia.motion;

import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JSlider;

/**
 * The settings panel of a tool: an option check box, a value slider and buttons whose listeners
 * (ActionTriggerListener, CheckBoxListener3, EnableActionListener, ReloadListener,
 * ResetActionListener, SliderChangeListener2, ...) hand the user's choices to the parts it edits.
 * The panel can be folded away by its drag handle (DragHandleListener).
 */
class ToolPanel extends JPanel {

	/** Something the panel switches on or off and resets. */
	interface Switchable {
		void setActive(boolean active);

		/**
		 * Returns the part to its initial state.
		 */
		void reset();
	}

	/** The tool whose option the panel shows. */
	interface Tool {
		void setOption(boolean option);

		void refresh();
	}

	/** The editor the panel reloads or resets. */
	interface Editor extends ReloadableView {
		void reset();
	}

	/** A command the panel's trigger button runs. */
	interface Trigger {
		void trigger();
	}

	/** The slider and the value it last set. */
	static class Controls {
		final JSlider slider;
		int value;

		Controls(JSlider slider) {
			this.slider = slider;
			// The stored value starts as the slider's value at construction.
			this.value = slider.getValue();
		}
	}

	final JCheckBox optionCheckBox = new JCheckBox();
	Trigger controlPanel;
	/**
	 * May stay null; refresh then only repaints.
	 */
	Tool toolController;
	Switchable controller;
	Editor editor;
	/** The split between this panel and the view beside it; active while the handle is held. */
	Switchable splitter;
	/**
	 * Holds the slider and its last value, and must be set before anything reads that value.
	 */
	Controls controls;
	/**
	 * A panel starts expanded.
	 */
	boolean expanded = true;

	/** Passes the slider's value on to the tool. */
	void refresh() {
		// Without a tool, the panel still repaints.
		if (toolController != null) {
			toolController.refresh();
		}
		repaint();
	}

	boolean isExpanded() {
		return expanded;
	}

	/** Folds the panel down to its handle. */
	void collapse() {
		expanded = false;
		// Revalidating lets the layout take up the folded size.
		revalidate();
	}
}
