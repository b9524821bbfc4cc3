/*
 * Records which handle a mouse press hit, where the press happened and a starting width for the
 * drag. A release clears the pressed handle and the start point.
 */
package com.melletia.motion;

import java.awt.Point;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;

class HandleMouseAdapter extends MouseAdapter {

	final MotionPanel view;
	final EditorFrame state;
	
	HandleMouseAdapter(EditorFrame state, MotionPanel view) {
		this.state = state;
		this.view = view;
	}

	@Override
	public void mousePressed(MouseEvent e) {
		state.pressed = state.hitTest(e.getPoint());
		if (state.pressed != null) {
			state.dragStart = new Point(e.getPoint());
			BufferedImage image = view.preview.image;
			int width = (image == null) ? 0 : image.getWidth();
			double scale = 0.0;
			switch (state.pressed) {
			case WIDTH_SCALE: scale = view.preview.widthScale; break;
			case HEIGHT_SCALE: scale = view.preview.heightScale; break;
			case ZOOM_SCALE: scale = view.preview.zoomScale; break;
			case FIT_SCALE: scale = view.preview.fitScale; break;
			default: break;
			}
			// The width is the preview image width times the scale for the pressed handle, so 200
			// px at scale 1.5 gives 300. It is 0 when there is no image or when the handle has no
			// scale case.
			state.dragWidth = (int) Math.round(width * scale);
		}
	}

	@Override
	public void mouseReleased(MouseEvent e) {
		state.pressed = null;
		state.dragStart = null;
	}
}
