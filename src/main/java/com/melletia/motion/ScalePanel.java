package com.melletia.motion;

import javax.swing.JPanel;

/**
 * The scale control of an image layer: its slider (ScaleSlider) sets the layer's scale in
 * percent and posts the change with the panel's index.
 */
class ScalePanel extends JPanel {

	final ImageFrame preview;
	final int index;
	final ScaleSlider slider;

	ScalePanel(ImageFrame preview, int index) {
		this.preview = preview;
		this.index = index;
		// The slider spans 1 to 400 percent and starts from the current scale rounded to whole
		// percent, e.g. 1.25 gives 125.
		this.slider = new ScaleSlider(this, 1, 400, (int) Math.round(preview.getScale() * 100), 150);
		add(slider);
	}
}
