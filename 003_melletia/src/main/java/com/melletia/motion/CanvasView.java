package com.melletia.motion;

import javax.swing.JComponent;

/**
 * Host for FadingDragPanel: a view that shows a panel over its canvas, one the user drags around
 * and that fades in under the mouse. The panel paints only in the overlay mode and while the
 * overlay is on; whenever it paints, the canvas below is painted again (overlayPainting tells the
 * canvas the repaint comes from the overlay). The program does not create one.
 */
class CanvasView
{
	/** The view mode in which the overlay panel shows; a view starts in mode 0. */
	static final int OVERLAY_MODE = 1;

	int viewMode;
	boolean overlayEnabled;
	boolean overlayPainting;
	JComponent canvas;
}
