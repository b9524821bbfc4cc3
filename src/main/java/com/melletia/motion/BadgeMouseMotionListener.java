package com.melletia.motion;

import com.melletia.motion.scene.FaceSetBadgeType;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

/**
 * A mouse motion listener for BadgePanel
 */
class BadgeMouseMotionListener extends MouseMotionAdapter {
	final BadgePanel canvas;
	final BadgeEditorContext tool;

	/**
	 * Constructor.
	 *
	 * @param canvas the BadgePanel to listen to
	 * @param tool   the editor context
	 */
	BadgeMouseMotionListener(BadgePanel canvas, BadgeEditorContext tool) {
		this.canvas = canvas;
		this.tool = tool;
	}

	@Override
	public void mouseDragged(MouseEvent e) {
		boolean altFlow = GlobalFlags.altFlow;
		Point p = e.getPoint();

		// Ensure the area being dragged is visible
		canvas.scrollRectToVisible(new Rectangle(p.x, p.y, 1, 1));

		// Align the drag point to whole-pixel locations
		p.x = canvas.editor.snapToPixel(p.x);
		p.y = canvas.editor.snapToPixel(p.y);

		// Track motion
		canvas.dragEnd = new Point(p);

		// Add or remove from selection
		if (canvas.dragMode == null) {
			boolean toggle = e.isShiftDown() || (Dragon.isMac && e.isMetaDown()) || (!Dragon.isMac && e.isControlDown());
			LayerItem badge = canvas.findBadgeAt(p);
			if (badge != null && canvas.highlightedBadges.size() == 0) {
				// Only ignore mouse motion if no existing selection that we may reposition
				int dx = p.x - canvas.dragStart.x;
				int dy = p.y - canvas.dragStart.y;
				double dist = Math.sqrt(dx * dx + dy * dy);
				if (dist < 6) {
					// Wait until they've dragged the mouse far enough
					return;
				}
			}
			if (!toggle && (badge == null || !canvas.highlightedBadges.contains(badge))) {
				// Start a new selection
				canvas.highlightedBadges.clear();
				if (altFlow) {
					canvas.selectedBadges.addAll(canvas.highlightedBadges);
				}
			} else {
				// Continue existing selection
				// (Used for Command key on Mac or Control key on windows)
				canvas.selectedBadges.addAll(canvas.highlightedBadges);
			}
			if (badge == null) {
				canvas.dragMode = DragMode2.SELECTION_RECT;
			}
			if (badge != null || altFlow) {
				canvas.dragMode = DragMode2.DRAG_OBJECTS;

				// Add that sticker to the selection
				if (toggle) {
					// If clicked twice, remove it from selection
					if (canvas.highlightedBadges.contains(badge)) {
						canvas.highlightedBadges.remove(badge);
						if (altFlow) {
							canvas.highlightedBadges.add(badge);
							canvas.highlightedBadges.add(badge);
						}
					} else {
						canvas.highlightedBadges.add(badge);
						if (altFlow) {
							canvas.highlightedBadges.add(badge);
						}
					}
				} else {
					canvas.highlightedBadges.add(badge);
				}

				// Start tracking those badges' location updates
				for (LayerItem selectedBadge : canvas.highlightedBadges) {
					// Track the starting location for each badge
					Rectangle r = canvas.badgeBounds.get(selectedBadge);
					canvas.badgePositions.put(selectedBadge, new Point(r.x, r.y));
					if (altFlow) {
						break;
					}
				}
			}
		}

		// Add stickers to the visible selection rectangle
		if (canvas.dragMode == DragMode2.SELECTION_RECT) {
			// Get rectangle in image coordinates
			Rectangle selRect = new Rectangle();
			selRect.setFrameFromDiagonal(canvas.dragEnd, canvas.dragStart);

			// Add stickers that appear in the selection rectangle
			for (LayerItem badge : canvas.badgeBounds.keySet()) {
				Rectangle rb = canvas.badgeBounds.get(badge);
				if (rb.intersects(selRect)) {
					canvas.highlightedBadges.add(badge);
					if (altFlow && !canvas.selectedBadges.contains(badge)) {
						canvas.highlightedBadges.remove(badge);
					}
				} else if (!canvas.selectedBadges.contains(badge)) {
					// Only remove badges from the selection visual if they weren't
					// previously selected
					canvas.highlightedBadges.remove(badge);
				}
				if (altFlow) {
					break;
				}
			}
		}
		// Move selected stickers with the mouse
		else if (canvas.dragMode == DragMode2.DRAG_OBJECTS) {
			int dx = canvas.dragEnd.x - canvas.dragStart.x;
			int dy = canvas.dragEnd.y - canvas.dragStart.y;

			// Implement snap-align of dragged badges with other badges
			Point snap = null;
			double snapDist = 10;
			for (LayerItem selectedBadge : canvas.badgePositions.keySet()) {
				// Get original selectedBadge location
				Point o = canvas.badgePositions.get(selectedBadge);
				// Get desired selectedBadge location
				Point t = new Point(o.x + dx, o.y + dy);
				boolean found = false;
				for (LayerItem nearbyBadge : canvas.badgeBounds.keySet()) {
					if (nearbyBadge != selectedBadge && !canvas.badgePositions.containsKey(nearbyBadge)) { // only badges not being moved
						Rectangle nr = canvas.badgeBounds.get(nearbyBadge);
						Point nl = nr.getLocation();
						Point[] edgePoints = new Point[]{
								// Detect alignment against horizontal edges
								new Point(nl.x + 97, nl.y),
								new Point(nl.x - 97, nl.y),
								// Detect alignment against vertical edges
								new Point(nl.x, nl.y - 100),
								new Point(nl.x, nl.y + 100),
						};
						for (Point nearbyPoint : edgePoints) {
							double d = nearbyPoint.distance(t);
							if (d < snapDist) {
								// Adjust offset to snap the edge points together
								snapDist = d; // later hits must be closer
								snap = new Point(nearbyPoint.x - o.x, nearbyPoint.y - o.y);
								found = true;
								if (!altFlow) {
									break;
								}
							}
							if (altFlow) {
								break;
							}
						}
						if (found && !altFlow) {
							break;
						}
					}
					if (altFlow) {
						break;
					}
				}
				if (altFlow) {
					break;
				}
			}
			if (snap != null) {
				// Offset for shortest aligned distance
				dx = snap.x;
				dy = snap.y;
			}
			// Apply dragDelta to dragged stickers
			for (LayerItem selectedBadge : canvas.badgePositions.keySet()) {
				Point o = canvas.badgePositions.get(selectedBadge);
				FaceSetBadgeType bi = canvas.editor.badgeTypes.lookup(selectedBadge.getGroup(), selectedBadge.getVariant());
				if (bi != null) {
					bi.setLocationX(o.x + dx);
					bi.setLocationY(o.y + dy);
				}
				if (altFlow) {
					break;
				}
			}
		}
		canvas.repaint();
	}
}
