package com.melletia.motion;

import java.awt.FlowLayout;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;

import javax.swing.JPanel;

/**
 * Settings for the aspect mask push-in of the preview: a toggle to turn the push-in on and a
 * spinner for its size in percent (the preview holds the size divided by 200). The aspect mask's
 * activate button and outline box (CheckboxListener, with ProgressModel) are not created here.
 */
class MaskPanel extends JPanel {

	final PreviewPane model;
	final JCheckBox pushInToggle;
	final JSpinner pushInSpinner;
	/** Turns the aspect mask on; CheckboxListener clicks it before the outline goes on. */
	JButton activateButton;
	/** Draws the aspect mask's outline (CheckboxListener). */
	JCheckBox outlineCheckBox;

	MaskPanel(PreviewPane model) {
		super(new FlowLayout(FlowLayout.LEFT, 4, 2));
		this.model = model;
		pushInToggle = new JCheckBox("Mask Push-In", model.isMaskPushInEnabled());
		pushInToggle.addActionListener(new ApplyOptionAction(this, model));
		add(pushInToggle);
		// Math.round gives a long, which picks the double constructor, so the spinner's values are
		// Doubles. A push-in of 0.25 shows as 50. A push-in above 0.4 falls outside 0 to 80, and
		// the constructor then throws.
		pushInSpinner = new JSpinner(new SpinnerNumberModel(Math.round(model.getMaskPushIn() * 200.0), 0, 80, 1));
		pushInSpinner.addChangeListener(new GainSliderListener(this, model));
		add(pushInSpinner);
	}

	/** Shows the preview's push-in state again after it was changed. */
	void update() {
		// Only the toggle is refreshed; the spinner keeps its current value.
		pushInToggle.setSelected(model.isMaskPushInEnabled());
		repaint();
	}
}
