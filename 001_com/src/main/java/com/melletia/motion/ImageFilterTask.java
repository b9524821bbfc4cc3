/*
 * Runs a PanelImageFilter over the panel's image into a new ARGB image of the same size, stores
 * the result on the panel and asks the panel to repaint.
 */
package com.melletia.motion;

import java.awt.image.BufferedImage;
import java.awt.image.BufferedImageOp;

class ImageFilterTask implements Runnable {

	final ImagePanel panel;

	ImageFilterTask(ImagePanel imagePanel) {
		panel = imagePanel;
	}
	
	public void run() {		
		BufferedImageOp filter = new PanelImageFilter();	
		BufferedImage result = new BufferedImage(panel.image.getWidth(), panel.image.getHeight(), BufferedImage.TYPE_INT_ARGB);
		filter.filter(panel.image, result);
		// The result is stored before repaint() is requested, so the repaint uses the new image.
		panel.filteredImage = result;
		panel.repaint();
	}
}
