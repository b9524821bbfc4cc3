package com.melletia.motion;

import com.melletia.motion.scene.AxisType;
import com.melletia.motion.scene.SceneDocument;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import javax.swing.JComponent;

/**
 * The list of axes beside the axis graph, in view-position order. An axis is dragged to a new
 * place in the list; the reorder can be undone.
 */
class AxisListPanel extends JComponent {

	static final int ROW_HEIGHT = 40;
	static final int WIDTH = 330;

	final SceneEditor owner;
	final List<AxisItem> items = new ArrayList<AxisItem>();
	int selectedIndex = -1;
	Point dragStart;
	Point dragPoint;

	/** Taken when a drag begins; posted when the drag changed the order of the axes. */
	AxisStateEdit pendingEdit;
	/**
	 * Axis indices in screen order from the last layout; compared with the next layout to tell
	 * whether a drag changed anything.
	 */
	int[] order = new int[0];
	final AxisExporter exporter;

	AxisListPanel(SceneEditor owner) {
		this.owner = owner;
		exporter = new AxisExporter(owner);
		setOpaque(true);
		setLayout(null);
		setBackground(Theme.gray(0x38));
		addMouseListener(new AxisDragAdapter(this, owner));
		addMouseMotionListener(new DragMotionAdapter(this, owner));
		layoutItems();
	}

	/**
	 * Starts dragging the axis under a press. Returns true when the event was used up here, so
	 * the adapters leave it alone.
	 */
	boolean handleMouse(MouseEvent e) {
		if (e.getID() != MouseEvent.MOUSE_PRESSED || e.getButton() != MouseEvent.BUTTON1) {
			return false;
		}
		for (AxisItem item : items) {
			if (item.getBounds().contains(e.getPoint())) {
				// The AxisStateEdit is taken here, before the drop changes view positions, so undo
				// has the prior order.
				selectedIndex = item.axisIndex;
				dragStart = e.getPoint();
				dragPoint = e.getPoint();
				pendingEdit = new AxisStateEdit(owner, "Reorder Axes");
				return false;
			}
		}
		return false;
	}

	/**
	 * Places the rows by the axes' view positions, and numbers the view positions 10, 20, ... in
	 * that order, so an axis given the position of another minus 5 goes just before it.
	 */
	void layoutItems() {
		SceneDocument.Scene scene = owner.getSceneModel().getScene();
		final AxisType[] axes = scene.getAxisArray();
		Integer[] byView = new Integer[axes.length];
		for (int i = 0; i < axes.length; i++) {
			byView[i] = i;
		}
		Arrays.sort(byView, new Comparator<Integer>() {
			public int compare(Integer a, Integer b) {
				// Ties go to the lower array index, so equal positions keep a stable order.
				int d = axes[a].getViewPosition() - axes[b].getViewPosition();
				return d != 0 ? d : a - b;
			}
		});
		// Items and their controls are rebuilt on every layout; items stay indexed by axis index,
		// not by screen order.
		items.clear();
		removeAll();
		for (int i = 0; i < axes.length; i++) {
			AxisItem item = new AxisItem(this, i);
			items.add(item);
			add(item.valueField);
			add(item.goButton);
			add(item.homeButton);
			add(item.exportButton);
			add(item.saveButton);
		}
		int[] newOrder = new int[axes.length];
		for (int k = 0; k < byView.length; k++) {
			int i = byView[k];
			newOrder[k] = i;
			// E.g. positions 10, 20, 15 become 10, 30, 20; only changed values are written.
			if (axes[i].getViewPosition() != (k + 1) * 10) {
				axes[i].setViewPosition((k + 1) * 10);
			}
			items.get(i).bounds.setBounds(0, k * ROW_HEIGHT, WIDTH, ROW_HEIGHT);
			items.get(i).layoutControls();
		}
		// Posted only when the order differs, and dropped either way, so one drag posts at most
		// once.
		if (pendingEdit != null && !Arrays.equals(order, newOrder)) {
			owner.app.getUndoSupport().postEdit(pendingEdit);
		}
		pendingEdit = null;
		order = newOrder;
		// At least one row high even with no axes.
		setPreferredSize(new Dimension(WIDTH, Math.max(1, axes.length) * ROW_HEIGHT));
		revalidate();
		repaint();
	}

	/** Writes the values of axis curves to files. */
	public AxisExporter getExporter() {
		return exporter;
	}

	@Override
	protected void paintComponent(Graphics g) {
		Graphics2D g2 = (Graphics2D) g;
		g2.setColor(getBackground());
		g2.fillRect(0, 0, getWidth(), getHeight());
		g2.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING,
				RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
		SceneDocument.Scene scene = owner.getSceneModel().getScene();
		AxisItem dragged = null;
		for (AxisItem item : items) {
			// Skips items left from a layout made before axes were removed.
			if (item.axisIndex >= scene.sizeOfAxisArray()) {
				continue;
			}
			if (item.axisIndex == selectedIndex && dragPoint != null) {
				dragged = item;
				continue;
			}
			paintItem(g2, item, scene.getAxisArray(item.axisIndex), false);
		}
		// The dragged row is painted last so it stays above the rows it passes.
		if (dragged != null) {
			paintItem(g2, dragged, scene.getAxisArray(dragged.axisIndex), true);
		}
	}

	private void paintItem(Graphics2D g2, AxisItem item, AxisType axis, boolean dragging) {
		Rectangle r = item.getArea();
		g2.setColor(dragging ? Theme.gray(0x59) : Theme.gray(0x4c));
		g2.fillRect(r.x, r.y, r.width, r.height - 1);
		g2.setColor(Theme.gray(0x30));
		g2.drawLine(r.x, r.y + r.height - 1, r.x + r.width, r.y + r.height - 1);
		g2.setColor(Theme.lightGray);
		g2.setFont(Theme.axisFont);
		String name = axis.getName();
		g2.drawString(name == null ? "" : name, r.x + 10, r.y + r.height / 2 + 5);
	}
}
