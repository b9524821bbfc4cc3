package com.melletia.motion;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JLabel;

/**
 * The scale of a view with its step button, which repeats while held (RepeatStepListener), and
 * a toggle shown on a label (ToggleListener2). A change is passed to its action listener
 * (DelegatingActionListener forwards to it).
 */
class DocumentModel {

	final JLabel label = new JLabel();
	final JButton repeatButton = new JButton();
	ActionListener actionListener;
	boolean toggled;
	/** Label texts for the toggle off and on. */
	String plainText = "", toggledText = "";
	/** The scale; 1 is 100 percent. */
	double scale = 1.0;

	String getToggleText() {
		return toggled ? toggledText : plainText;
	}

	/** Steps the scale by the given number of percent, without telling the listener yet. */
	void adjust(int percent) {
		// The scale never goes below 0.01. For example, 0.03 stepped by -5 gives 0.01, not -0.02.
		setScale(Math.max(0.01, scale + percent / 100.0), false);
	}

	/** The step button was let go: the listener learns the scale reached. */
	void release() {
		fireChange();
	}

	void setScale(double scale, boolean notify) {
		// There is no check for an unchanged value, so notify always fires.
		this.scale = scale;
		if (notify) {
			fireChange();
		}
	}

	void fireChange() {
		// With no listener, changes pass silently.
		if (actionListener != null) {
			actionListener.actionPerformed(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, null));
		}
	}
}
