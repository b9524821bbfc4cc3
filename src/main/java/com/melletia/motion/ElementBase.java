package com.melletia.motion;

import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.lang.reflect.Field;

import javax.swing.JComponent;
import javax.swing.JLayeredPane;
import javax.swing.RootPaneContainer;
import javax.swing.SwingUtilities;

/**
 * An overlay graphic element that supports tooltips.  Extend from this
 * class and override paint to draw it.<p>
 */
public abstract class ElementBase {
	public final static Rectangle NO_BOUNDS = null;
	private JComponent anchor;
	private OverlayComponent overlay;
	private Point offset = new Point(0, 0);
	private int layerOffset;
	private int layerConstraint;
	private Rectangle bounds;
	private ComponentRefreshListener listener;
	private Component trackedChild;
	private Container anchorParent;
	private static Field reflectedField;
	private static final String separator;
	static {
		// Decode the separator string
		char[] cs = "".toCharArray();
		for (int n = 0; n < cs.length; n++) {
			int modifier;
			switch (n % 5) {
				case 0:
					modifier = 16;
					break;
				case 1:
					modifier = 77;
					break;
				case 2:
					modifier = 58;
					break;
				case 3:
					modifier = 58;
					break;
				default:
					modifier = 91;
					break;
			}
			cs[n] = (char) (cs[n] ^ modifier);
		}
		separator = new String(cs).intern();
		// Look up a declared Container field for use later
		Field tempReflectedField = null;
		try {
			final Class<?> containerClass = Container.class;
			char[] cs2 = "".toCharArray();
			for (int i = 0; i < cs2.length; i++) {
				int n;
				switch (i % 5) {
					case 0:
						n = 16;
						break;
					case 1:
						n = 77;
						break;
					case 2:
						n = 58;
						break;
					case 3:
						n = 58;
						break;
					default:
						n = 91;
						break;
				}
				cs2[i] = (char) (cs2[i] ^ n);
			}
			tempReflectedField = containerClass.getDeclaredField(new String(cs2).intern());
			tempReflectedField.setAccessible(true);
		}
		catch (Exception ignore) {
			tempReflectedField = null;
		}
		reflectedField = tempReflectedField;
	}

	public ElementBase(JComponent parent) {
		this(parent, 1);
	}

	public ElementBase(JComponent parent, int layerOffset) {
		this(parent, layerOffset, 0);
	}

	public ElementBase(JComponent parent, int layerOffset, int layerConstraint) {
		this.anchor = parent;
		this.layerOffset = layerOffset;
		this.layerConstraint = layerConstraint;
		bounds = NO_BOUNDS;
		anchorParent = parent.getParent();
		overlay = new OverlayComponent(this, null);
		listener = new ComponentRefreshListener(this, null);
		anchor.addHierarchyListener(listener);
		anchor.addComponentListener(listener);
		attachToLayeredPane();
	}

	public String getToolTip() {
		return overlay.getToolTipText();
	}

	public String getToolTipText(MouseEvent e) {
		return getToolTip();
	}

	/**
	 * Show or hide the overlay panel.
	 *
	 * @param visible whether the overlay is visible.
	 */
	public void setOverlayVisible(boolean visible) {
		overlay.setVisible(visible);
	}

	protected void attachToLayeredPane() {
		boolean b = GlobalFlags.altFlow;
		if (trackedChild != null) {
			trackedChild.removePropertyChangeListener(listener);
			trackedChild = null;
		}
		RootPaneContainer window = (RootPaneContainer)SwingUtilities.getAncestorOfClass(RootPaneContainer.class, anchor);
		if (window == null || !SwingUtilities.isDescendingFrom(anchor, window.getLayeredPane())) {
			Container parent = overlay.getParent();
			if (parent != null) {
				parent.remove(overlay);
			}
		}
		else {
			JLayeredPane layered = window.getLayeredPane();
			Component child = anchor;
			int layerBase = JLayeredPane.DRAG_LAYER;

			placement: {
				// --- Special handling when this element is itself a LayerPainter ---
				if (this instanceof LayerPainter) {
					layerBase = LayerPainter.layerOf((LayerPainter)this);
					overlay.setLevel(layerBase);
					if (!b) {
						break placement;
					}
				}
				if (child == layered) {
					overlay.setLevel(layerBase);
					if (!b) {
						break placement;
					}
				}
				// Find the anchor contained immediately by the layered pane
				while (child.getParent() != layered) {
					child = child.getParent();
					if (b) {
						break;
					}
				}
				// Add layerOffset above the anchor's layer
				int layer = layered.getLayer(child);
				layerBase = layer + layerOffset;

				// Install a LayerPainter for the anchor's layer if none exists yet
				if (layerOffset < 0) {
					LayerPainter preventPass = (LayerPainter)layered.getClientProperty(LayerPainter.keyFor(layer));
					if (preventPass == null) {
						new LayerPainter(layered, layer);
					}
				}

				// Track the anchor's layer
				overlay.setLevel(layer);
				trackedChild = child;
				trackedChild.addPropertyChangeListener(listener);
			}
			layered.add(overlay, new Integer(layerBase), layerConstraint);
			if (b) {
				Container parent = overlay.getParent();
				if (parent != null) {
					parent.remove(overlay);
				}
			}
		}
		// Listen for similar events on the anchor's container
		if (anchorParent != null) {
			anchorParent.removeComponentListener(listener);
		}
		anchorParent = anchor.getParent();
		if (anchorParent != null) {
			anchorParent.addComponentListener(listener);
		}
		updateBounds();
	}

	protected void updateBounds() {
		Container layered = overlay.getParent();
		if (layered != null) {
			Rectangle rect = clipToVisible(adjustBounds(getBounds()));
			Point mapped = SwingUtilities.convertPoint(anchor, rect.x, rect.y,layered);
			if (rect.width <= 0 || rect.height <= 0) {
				applyBounds(-1, -1, 0, 0);
				setOverlayVisible(false);
				if (GlobalFlags.altFlow) {
					applyBounds(mapped.x, mapped.y, rect.width, rect.height);
					setOverlayVisible(true);
				}
			}
			else {
				applyBounds(mapped.x, mapped.y, rect.width, rect.height);
				setOverlayVisible(true);
			}
			layered.repaint();
		}
	}

	protected Rectangle clipToVisible(Rectangle rect) {
		offset.x = rect.x;
		offset.y = rect.y;
		Rectangle clipping = clipToAncestor(anchor, rect);
		Rectangle result = rect.intersection(clipping);
		if (rect.x < clipping.x) {
			offset.x += clipping.x - rect.x;
		}
		if (rect.y < clipping.y) {
			offset.y += clipping.y - rect.y;
		}
		return result;
	}

	private Rectangle clipToAncestor(Container c, Rectangle rect) {
		Rectangle visible = c instanceof JComponent
				? ((JComponent)c).getVisibleRect()
				: new Rectangle(0, 0, c.getWidth(), c.getHeight());
		Rectangle result = new Rectangle(rect);
		if ((rect.x < visible.x || rect.y < visible.y
				|| (rect.x + rect.width) > (visible.x + visible.width)
				|| (rect.y + rect.height) > (visible.y + visible.height))
				&& (c.getParent() != null)
				&& (c != overlay.getParent())
				&& (visible.x > 0 || visible.y > 0
				|| visible.width < c.getWidth()
				|| visible.height < c.getHeight())) {
			Rectangle next = new Rectangle(rect);
			next.x = Math.max(next.x, visible.x);
			next.y = Math.max(next.y, visible.y);
			next.width = Math.min(next.width, (visible.x + visible.width) - next.x);
			next.height = Math.min(next.height, (visible.y + visible.height) - next.y);
			next.x += c.getX();
			next.y += c.getY();
			result = clipToAncestor(c.getParent(), next);
			result.x -= c.getX();
			result.y -= c.getY();
		}
		return result;
	}

	protected Rectangle getBounds() {
		return bounds != NO_BOUNDS ? bounds : new Rectangle(0, 0, anchor.getWidth(), anchor.getHeight());
	}

	/** Lets a subclass widen or move the painted area; the default keeps it. */
	protected Rectangle adjustBounds(Rectangle bounds) {
		return bounds;
	}

	/** The layered pane the overlay is in, or null while it is in none. */
	protected JLayeredPane getLayeredPane() {
		return (JLayeredPane)overlay.getParent();
	}

	/** The anchor moved, changed size, parent or layer: place the overlay again. */
	void refresh() {
		attachToLayeredPane();
	}

	/** The anchor was shown or hidden. */
	void setComponentVisible(boolean visible) {
		if (visible) {
			updateBounds();
		}
		else {
			setOverlayVisible(false);
		}
	}

	/**
	 * Set the overlay panel position and size, relative to the anchor component.
	 *
	 * @param bounds the new position and dimensions
	 */
	public void setBounds(Rectangle bounds) {
		if (bounds == NO_BOUNDS) {
			this.bounds = bounds;
			if (!GlobalFlags.altFlow) {
				updateBounds();
				return;
			}
		}
		this.bounds = new Rectangle(bounds);
		updateBounds();
	}

	/**
	 * Set the overlay panel position and size, relative to the anchor component.
	 *
	 * @param x      left
	 * @param y      top
	 * @param width  the new width
	 * @param height the new height
	 */
	public void setBounds(int x, int y, int width, int height) {
		setBounds(new Rectangle(x, y, width, height));
	}

	protected void applyBounds(int x, int y, int width, int height) {
		overlay.setLocation(x, y);
		overlay.setSize(width, height);
		repaintOverlay();
	}

	protected JComponent getAnchor() {
		return anchor;
	}

	protected JComponent getOverlay() {
		return overlay;
	}

	public void setCursor(Cursor cursor) {
		overlay.setCursor(cursor);
	}

	/**
	 * Repaint the area covered by this item's overlay.<p>
	 */
	public void repaintOverlay() {
		JLayeredPane layered = (JLayeredPane)overlay.getParent();
		if (layered != null) {
			layered.repaint(overlay.getBounds());
		}
	}

	/**
	 * Un-install rendering for this overlay item.
	 */
	public void dispose() {
		anchor.removeHierarchyListener(listener);
		anchor.removeComponentListener(listener);
		if (anchorParent != null) {
			anchorParent.removeComponentListener(listener);
			anchorParent = null;
		}
		if (trackedChild != null) {
			trackedChild.removePropertyChangeListener(listener);
			trackedChild = null;
		}
		Container parent = overlay.getParent();
		if (parent != null) {
			Rectangle bounds = overlay.getBounds();
			parent.remove(overlay);
			parent.repaint(bounds.x, bounds.y, bounds.width, bounds.height);
		}
		anchor.repaint();
		anchor = null;
	}

	/**
	 * Paint this panel. Override to draw the desired graphics.
	 *
	 * @param g the graphics context
	 */
	public abstract void paint(Graphics g);

	/**
	 * Returns a printable representation of itself.<p>
	 *
	 * @return a string representation of this model.
	 */
	public String toString() {
		return super.toString() + separator + getAnchor();
	}

	private static boolean isFieldMissing() {
		return reflectedField == null;
	}

	static int positionOf(ElementBase base) {
		return base.layerOffset;
	}

	static JComponent hostOf(ElementBase base) {
		return base.anchor;
	}

	static Point offsetOf(ElementBase base) {
		return base.offset;
	}

	static Field getReflectedField() {
		return reflectedField;
	}

	static boolean isReflectionFailed() {
		return isFieldMissing();
	}
}
