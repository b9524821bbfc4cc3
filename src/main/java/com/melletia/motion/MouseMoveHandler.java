package com.melletia.motion;

import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

/**
 * Drags a program in the list: the dragged program is <code>dropIndex</code>, the program under
 * the pointer, which becomes its parent on release, is <code>selectedIndex</code>.
 */
class MouseMoveHandler extends MouseMotionAdapter {
	final TreeView view;
	final DmxEditor controller;

	MouseMoveHandler(TreeView view, DmxEditor controller) {
		this.view = view;
		this.controller = controller;
	}

	@Override
	public void mouseDragged(MouseEvent e) {
		// No dragging while the editor is not editable or while a scroll arrow is active.
		if (!controller.isEditable() || view.upArrowActive || view.downArrowActive)
			return;
		// Only the first drag event picks the dragged program; later events just follow the
		// pointer.
		if (view.dragPoint == null) {
			int program = view.programAt(e.getPoint());
			// the first two programs stay where they are
			if (program <= 1)
				return;
			view.dropIndex = program;
			// The row's top minus the pointer's y: a row at 40 grabbed at 46 gives -6.
			view.dragOffset = view.rowBounds(program).y - e.getY();
		}
		view.dragPoint = e.getPoint();
		int target = view.programAt(e.getPoint());
		// Over the dragged program itself, no parent is selected (-1).
		view.selectedIndex = target == view.dropIndex ? -1 : target;
		view.repaint();
	}
}
