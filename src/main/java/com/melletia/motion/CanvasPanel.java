package com.melletia.motion;

import java.awt.Cursor;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;

/**
 * A canvas of items that can be pointed at and dragged: the item under the mouse is followed
 * (PointerMotionHandler), a press outside a handle starts a drag (PanelMouseHandler) and the
 * pointed item can be selected (SelectionActionListener).
 */
class CanvasPanel extends JComponent {

	/** Told which item was chosen. */
	interface Selection {
		void select(Integer index);
	}

	/** Whether a drag is under way. */
	static class DragFlag {
		boolean active;

		void setActive(boolean active) {
			this.active = active;
		}
	}

	/** The state of the canvas's pointer tools. */
	class Tools {
		final DragFlag dragState = new DragFlag();

		/** Forgets the last pointer action. */
		void reset() {
			dragStart = null;
			dragState.setActive(false);
		}
	}

	final Tools tools = new Tools();
	final List<Rectangle> items = new ArrayList<Rectangle>();
	final Selection selection;
	/** The resize handle of the pointed item, while the mouse is on it. */
	Rectangle activeHandle;
	/**
	 * -1 means no item is under the mouse.
	 */
	int hoverIndex = -1;
	Point dragStart;
	/** True when the drag moves the items, false when it marks a region. */
	boolean dragItems;

	CanvasPanel(Selection selection) {
		this.selection = selection;
		addMouseListener(new PanelMouseHandler(this, this));
	}

	void beginDrag(Point start, boolean moveItems) {
		dragStart = start;
		dragItems = moveItems;
	}

	void handleMouseMoved(MouseEvent e) {
		// Every item is tested and the last hit wins, so where items overlap the later one in the
		// list is hovered.
		int index = -1;
		activeHandle = null;
		for (int i = 0; i < items.size(); i++) {
			Rectangle r = items.get(i);
			if (r.contains(e.getPoint())) {
				index = i;
				// The handle is the 6x6 square in the item's bottom-right corner: an item at (10,
				// 10) sized 50x30 has it from (54, 34) to (60, 40).
				Rectangle handle = new Rectangle(r.x + r.width - 6, r.y + r.height - 6, 6, 6);
				if (handle.contains(e.getPoint())) {
					activeHandle = handle;
				}
			}
		}
		// A null cursor falls back to the parent's cursor.
		setCursor(activeHandle != null ? Cursor.getPredefinedCursor(Cursor.SE_RESIZE_CURSOR) : null);
		// Repaints only when the hovered item changes, not on every mouse move.
		if (index != hoverIndex) {
			hoverIndex = index;
			repaint();
		}
	}

	@Override
	protected void paintComponent(Graphics g) {
		for (int i = 0; i < items.size(); i++) {
			Rectangle r = items.get(i);
			g.setColor(i == hoverIndex ? Theme.gray(200) : Theme.gray(120));
			g.drawRect(r.x, r.y, r.width, r.height);
		}
	}
}
