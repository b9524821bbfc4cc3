package com.melletia.motion;

import java.awt.Dimension;
import java.awt.image.BufferedImage;

import javax.swing.JWindow;

/**
 * Host for ScenePanel: a window over the whole screen showing a frame image of the application's
 * document, scaled to fit with its aspect kept (the content size) and with bars of the given
 * offsets over its edges; the guides, grid and safe areas are drawn over it when full screen is on.
 * After a change of the image or the window, needsRedraw has the panel lay it out again. The
 * program creates none.
 */
@SuppressWarnings("serial")
class FullscreenWindow extends JWindow
{
	final StopMotionApp application;
	BufferedImage frameImage;
	boolean needsRedraw = true;
	boolean fullScreenEnabled;
	Dimension contentSize = new Dimension();
	int offsetX;
	int offsetY;

	FullscreenWindow(StopMotionApp application)
	{
		this.application = application;
	}

	/** Fits the frame image into the window, keeping its aspect. */
	void updateLayout()
	{
		// frameImage must be set; a 1920x1080 window and a 4000x3000 image give scale min(0.48,
		// 0.36) = 0.36, so the content is 1440x1080.
		Dimension size = getContentPane().getSize();
		double scale = Math.min(size.width / (double) frameImage.getWidth(),
				size.height / (double) frameImage.getHeight());
		contentSize = new Dimension((int) Math.round(frameImage.getWidth() * scale),
				(int) Math.round(frameImage.getHeight() * scale));
	}
}
