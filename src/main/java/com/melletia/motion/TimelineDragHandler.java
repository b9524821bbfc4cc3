package com.melletia.motion;

import java.awt.Component;
import java.awt.event.MouseEvent;

/**
 * The mouse handler of the axis graph: points and curves are dragged as shapes. A drag that
 * moved anything is posted to the application's undo support as one edit of the axes.
 */
class TimelineDragHandler extends DrawingMouseHandler {

	final TimelinePanel panel;
	AxisStateEdit pendingEdit;
	boolean moved;

	TimelineDragHandler(Component canvas, TimelinePanel panel) {
		super(canvas);
		this.panel = panel;
	}

	@Override
	public void mousePressed(MouseEvent e) {
		// A new edit is made on every press, before super.mousePressed runs and before any point
		// moves.
		pendingEdit = new AxisStateEdit(panel.editor, "Move Points");
		moved = false;
		super.mousePressed(e);
	}

	@Override
	public void mouseDragged(MouseEvent e) {
		// Reads dragMode as it stands before super handles this event; only handle and object
		// drags count as a move.
		moved |= dragMode == DragMode2.DRAG_HANDLE || dragMode == DragMode2.DRAG_OBJECTS;
		super.mouseDragged(e);
	}

	@Override
	public void mouseReleased(MouseEvent e) {
		// super runs first, so the drag is finished before the edit is posted.
		super.mouseReleased(e);
		if (moved && pendingEdit != null) {
			panel.editor.app.getUndoSupport().postEdit(pendingEdit);
			panel.editor.axisPanel.repaint();
		}
		// Cleared on every release, so a press and release without a move posts nothing.
		pendingEdit = null;
		moved = false;
	}
}
