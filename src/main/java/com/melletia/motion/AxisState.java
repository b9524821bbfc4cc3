package com.melletia.motion;

import com.melletia.motion.scene.AxisType;

import java.awt.FlowLayout;
import java.text.NumberFormat;

import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * The line under the axis graph about the selected axis: its name, its value at the current
 * frame, the scale of its curve in the graph, and the status of a drag.
 */
class AxisState extends JPanel {

	final SceneEditor sceneModel;
	int axisIndex = -1;
	final JLabel nameLabel = new JLabel();
	final JLabel valueLabel = new JLabel();
	final JLabel statusLabel = new JLabel();
	/** The graph scale of the selected axis, in percent. */
	final ValueSlider scaleSlider = new ValueSlider(10, 400, 100);

	AxisState(SceneEditor sceneModel) {
		super(new FlowLayout(FlowLayout.LEFT));
		this.sceneModel = sceneModel;
		setBackground(Theme.gray(0x38));
		for (JLabel l : new JLabel[] { nameLabel, valueLabel, statusLabel }) {
			l.setForeground(Theme.lightGray);
			l.setFont(Theme.axisFont);
		}
		add(nameLabel);
		add(valueLabel);
		add(scaleSlider);
		add(statusLabel);
		scaleSlider.addChangeListener(new GraphScaleListener(this, sceneModel));
		refresh();
	}

	/** Shows the selected axis again. */
	public void refresh() {
		// Only an index inside the scene's track count counts as a selection; the initial -1 shows
		// empty labels and a disabled slider.
		boolean valid = axisIndex >= 0 && axisIndex < sceneModel.trackCount;
		// the slider is set without changing the axis
		scaleSlider.setEnabled(false);
		if (valid) {
			AxisType axis = sceneModel.getAxis(axisIndex);
			nameLabel.setText(axis.getName());
			// A scale of zero or less is shown as 1, so the slider reads 100; a scale of 1.5 reads
			// 150.
			double scale = axis.getGraphScale() > 0 ? axis.getGraphScale() : 1;
			scaleSlider.setValue((int) Math.round(scale * 100));
			TrackNote note = sceneModel.getTrackNote(axisIndex);
			// A track without a note shows an empty value rather than a number.
			valueLabel.setText(note == null ? ""
					: NumberFormat.getNumberInstance().format(note.valueAt(sceneModel.getPosition())));
		}
		else {
			nameLabel.setText("");
			valueLabel.setText("");
		}
		// The slider is enabled again only when an axis is shown.
		scaleSlider.setEnabled(valid);
	}

	public void setStatus(String text) {
		statusLabel.setText(text);
	}
}
