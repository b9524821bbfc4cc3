package com.melletia.motion;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.image.BufferedImage;

import javax.swing.JComponent;

/**
 * Shows one frame of a frame cache; FrameAnimator steps it through a run of frames.
 */
class FrameView extends JComponent {

	final FrameCache source;
	final int exposure;
	int frame;
	BufferedImage image;

	FrameView(FrameCache source, int exposure) {
		this.source = source;
		this.exposure = exposure;
	}

	/** Loads the image of the current frame. */
	void applyFrame() {
		Dimension size = getSize();
		// A frame the source lacks clears the image, so the view paints nothing rather than the
		// previous frame.
		image = source.hasFrame(exposure, frame) ? source.getFrame(exposure, frame, size) : null;
	}

	@Override
	protected void paintComponent(Graphics g) {
		if (image != null) {
			g.drawImage(image, 0, 0, getWidth(), getHeight(), null);
		}
	}
}
