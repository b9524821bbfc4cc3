package com.melletia.motion;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * A press on the curve overview goes to the frame under the mouse.
 */
class TimelineMouseAdapter2 extends MouseAdapter {

	final TimelinePanel2 panel;
	final SceneEditor model;

	TimelineMouseAdapter2(TimelinePanel2 panel, SceneEditor model) {
		this.panel = panel;
		this.model = model;
	}

	@Override
	public void mousePressed(MouseEvent e) {
		// Converts pixels to whole steps, rounds, then turns steps into time. At zoom 2 and step
		// 10, x 35 gives 17.5, rounded to 18, so startTime + 180.
		int frame = model.startTime + (int) Math.round(e.getX() / model.getZoom()) * model.timeStep;
		model.setCurrentFrame(frame);
		// The cached image is rebuilt only after it is marked dirty.
		panel.invalidateBuffer();
	}
}
