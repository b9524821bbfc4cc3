package com.melletia.motion;

import java.awt.Dimension;
import java.awt.image.BufferedImage;

import javax.swing.JComponent;

/**
 * Host for FadingDragPanel: a view that shows a panel over its canvas, one the user drags around
 * and that fades in under the mouse. The panel paints only in the overlay mode and while the
 * overlay is on; whenever it paints, the canvas below is painted again (overlayPainting tells the
 * canvas the repaint comes from the overlay). Its image is painted by PreviewCanvas2, fitted into
 * the canvas at displaySize (worked out again when layoutPending), turned as the open document's
 * face set says; in the overlay view the face set's paint layer (while paintLayerEnabled) and body
 * parts are drawn over it. The program does not create one.
 */
class CanvasView
{
	/** The view mode in which the overlay panel shows; a view starts in mode 0. */
	static final int OVERLAY_MODE = 1;

	/**
	 * Compared with OVERLAY_MODE; the default 0 is not the overlay mode.
	 */
	int viewMode;
	boolean overlayEnabled;
	boolean overlayPainting;
	JComponent canvas;

	// for PreviewCanvas2
	/** The view in which the layers are drawn over the image: the overlay mode. */
	static final int OVERLAY_VIEW = OVERLAY_MODE;

	/** The open document, whose face set the image is shown with. */
	interface Document
	{
		ProgressModel getFaceSet();
	}

	interface Preferences
	{
		boolean isBodyPartOverlayEnabled();
	}

	interface App
	{
		Document getDocument();

		Preferences getPreferences();
	}

	App app;
	BufferedImage image;
	boolean layoutPending = true;
	/** The size the image is shown at. */
	Dimension displaySize = new Dimension();
	boolean paintLayerEnabled;

	/** Fits the image into the canvas, keeping its aspect. */
	void updateLayout()
	{
		// A missing or empty image or canvas gives a 0x0 size instead of dividing by zero.
		if (image == null || canvas == null || image.getWidth() <= 0 || image.getHeight() <= 0)
		{
			displaySize = new Dimension();
			return;
		}
		// The smaller ratio keeps the whole image inside: a 400x300 image in a 200x200 canvas
		// scales by 0.5 to 200x150.
		double scale = Math.min((double) canvas.getWidth() / image.getWidth(),
				(double) canvas.getHeight() / image.getHeight());
		displaySize = new Dimension((int) Math.round(image.getWidth() * scale),
				(int) Math.round(image.getHeight() * scale));
	}
}
