package com.melletia.motion;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * A press on a group of the group legend selects the group's channels (with shift, adds them);
 * other clicks go on to the component under the legend.
 */
class ForwardMouseListener extends MouseAdapter {

	final GroupLegendPanel legend;
	final DmxEditor editor;

	ForwardMouseListener(GroupLegendPanel legend, DmxEditor editor) {
		this.legend = legend;
		this.editor = editor;
	}

	@Override
	public void mousePressed(MouseEvent e) {
		int group = legend.groupIndexAt(e.getPoint());
		// -1 means no group is under the point, so the press goes on to the component underneath.
		if (group == -1) {
			GroupLegendPanel.redispatch(legend, e);
			return;
		}
		if (!e.isShiftDown())
			editor.deselectChannels();
		editor.selectGroup(group);
		editor.repaint();
	}

	@Override
	public void mouseReleased(MouseEvent e) {
		// Releases over a group are kept here, matching the presses handled above.
		if (legend.groupIndexAt(e.getPoint()) == -1)
			GroupLegendPanel.redispatch(legend, e);
	}
}
