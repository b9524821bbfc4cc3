/*
 * A translucent floating panel drawn over the animation view that lists each axis of connection
 * type 0, showing its name and its value for the current column. It sizes itself from the number
 * of listed axes and keeps its location clamped inside the view panel. It also records which half
 * of the view it sits in and how far it is from that edge. EventBus events drive it: a scene
 * change attaches drag listeners to the event's component and shows the panel, a layout change
 * resizes and repaints it, and an ObjectWrapper4 event hides it when auto-hide is on in the
 * settings.
 */
package com.melletia.motion;

import com.melletia.motion.event.Event;
import com.melletia.motion.event.EventBus;
import com.melletia.motion.event.EventListener;
import com.melletia.motion.scene.AxisType;
import com.melletia.motion.scene.SceneDocument;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Component;
import java.awt.Composite;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.RenderingHints;
import java.awt.event.MouseEvent;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;

public class FloatingAxisPanel extends JComponent implements EventListener {

	/**
	 * True when the panel's top lies above the middle of the view panel; offsetY then holds the
	 * distance from the top, and otherwise the distance from the bottom.
	 */
	boolean inTopHalf;
	int offsetY;
	/**
	 * True when the panel's left edge lies left of the view's middle; offsetX then holds the
	 * distance from the left, and otherwise the distance from the right.
	 */
	boolean inLeftHalf;
	int offsetX;
	/**
	 * Returned for the preferred, minimum and maximum size; the actual size is set by resize.
	 */
	Dimension fixedSize;
	StopMotionApp context;
	/**
	 * Set in the constructor; setShowing centers the panel on a show only while this is false.
	 */
	boolean ready = false;
	/**
	 * Returned by isShowing in place of the component's real on-screen state.
	 */
	boolean shown;
	/**
	 * Applied only to the background fill and border, at 70% opacity.
	 */
	AlphaComposite alphaComposite;
	/**
	 * The column whose axis values are drawn; setColumn changes it.
	 */
	int columnIndex = 1;
	/**
	 * True only during paint's request for a view panel repaint; read through isPainting.
	 */
	boolean painting;
	boolean initialized = false;

    Point mousePoint;
	Point lastPoint;
	Point dragPoint;

	public FloatingAxisPanel(StopMotionApp context) {
		this.context = context;
		if (Dragon.disableDoubleBuffering) {
			this.setDoubleBuffered(false);
		}
		// fixedSize stays 300 by 290 for layout queries, while resize sets the actual size from
		// the axis count.
		fixedSize = new Dimension(300, 290);
        inTopHalf = true;
        inLeftHalf = false;
        offsetY = 2;
        offsetX = 100;
        alphaComposite = AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 0.7f);
        shown = true;
        ready = true;
        // resize reads the scene through the context, so the scene session must exist before this
        // panel is built.
        resize();
        // Subscribes to the three event types that onEvent handles; unregister removes all of
        // them.
        EventBus.subscribe(SceneChangedEvent.class, this);
        EventBus.subscribe(LayoutChangedEvent.class, this);
        EventBus.subscribe(ObjectWrapper4.class, this);
	}

	public void unregister() {
		// stop receiving events
		EventBus.unregister(this);
	}

	@Override
	public Dimension getPreferredSize() {
		return fixedSize;
	}

	@Override
	public Dimension getMaximumSize() {
		return fixedSize;
	}

	@Override
	public Dimension getMinimumSize() {
		return fixedSize;
	}

	public boolean isPainting() {
		return painting;
	}

    @Override
    public void paint(Graphics graphics) {
        // With a lightweight view panel, Swing paints this component normally. Otherwise the work
        // is handed to the view panel by requesting its repaint, and painting is set during that
        // request.
        if (this.context.getAnimationWindow().getViewPanel().isLightweight()) {
	        super.paint(graphics);
	
	        if (GlobalFlags.flag) {
		        painting = true;
		        this.context.getAnimationWindow().getViewPanel().requestRepaint();
	        }
        } else {
	    	painting = true;
	        this.context.getAnimationWindow().getViewPanel().requestRepaint();
        }
        painting = false;
    }

	@Override
	protected void paintComponent(Graphics graphics) {
		boolean elife1 = GlobalFlags.flag;
		// Nothing is drawn while the window is in live view.
		if (this.context.getAnimationWindow().isLiveView())
		    return;
		// Resizing first keeps the height matched to the current number of listed axes before the
		// rows are drawn.
		this.resize();
		Graphics2D graphics2d = (Graphics2D) graphics;
		
		graphics2d.setRenderingHint(
		    RenderingHints.KEY_ANTIALIASING, 
		    RenderingHints.VALUE_ANTIALIAS_ON); //Anti-alias!
		// The saved composite is restored after the background, so the text is drawn fully opaque.
		Composite composite = graphics2d.getComposite();
		graphics2d.setComposite(alphaComposite);
		graphics2d.setColor(Theme.panelBackground);
		// Width and height minus one keep the border, with its 40-pixel rounded corners, inside
		// the component.
		graphics2d.fillRoundRect(
		    0, 0, getWidth() - 1, getHeight() - 1, 40, 40);
		graphics2d.setColor(Color.WHITE);
		graphics2d.drawRoundRect(
			0, 0, getWidth() - 1, getHeight() - 1, 40, 40);
		graphics2d.setComposite(composite);

		graphics2d.setRenderingHint(
		    RenderingHints.KEY_ANTIALIASING, 
		    RenderingHints.VALUE_ANTIALIAS_OFF);
		graphics2d.setFont(Theme.labelFont);

		// Rows start at x 27 with a baseline of 55, and each listed axis moves down 60, so the
		// third listed axis is drawn at y 175.
		int x = 27;
		int y = 35 + 20;
		
		Take model = this.context.getSceneSession(); 
		for (int i = 0; i < model.getScene().sizeOfAxisArray(); i++) {
			AxisType axis = model.getScene().getAxisArray(i);
			// Only axes of connection type 0 are drawn, which matches the count that resize uses
			// for the height.
			if (axis.getConnectionType() == 0) {
				graphics2d.setColor(Theme.separatorColor);
				graphics2d.drawLine(x, y + 12, getWidth() - x, y + 12);

				graphics2d.setFont(Theme.labelFont);
				graphics2d.setColor(Theme.textColor);
				ImageUtil.drawSpacedString(
				    graphics2d, axis.getName(), x + 5, y, 2);

				String value = model.getAxisValue(columnIndex, i);
				// A null value is shown as blank.
				if (value == null) {
					value = ""; 
				}

				// The value is right-aligned: its measured width is subtracted, so it ends 32
				// pixels from the right edge, mirroring the name's 32-pixel left inset.
				int length = ImageUtil.measureSpacedWidth(
				    graphics2d, value, 2);
				ImageUtil.drawSpacedString(
				    graphics2d, 
				    value, 
				    getWidth() - length - (x + 5), 
				    y, 
				    2);

				y += 60;
			}
			if (elife1) {
				break;
			}
		}
	}

	/**
	 * A single FloatingPanelDragListener receives the mouse, mouse-motion and component events of
	 * the given component.
	 */
	public void attachListeners(Component component) {
		FloatingPanelDragListener listener = new FloatingPanelDragListener(this);
		component.addMouseListener(listener);
		component.addMouseMotionListener(listener);
		component.addComponentListener(listener);
	}

	/**
	 * Records which half of the view panel the panel's top-left corner is in and its distance from
	 * the matching edge. For example, in a view 800 high, y 500 is in the bottom half and gives
	 * offsetY 300.
	 */
	public void updatePosition() {
		boolean elife1 = GlobalFlags.flag;
		// Without a parent the previously stored position values are kept.
		if (getParent() == null) {
			return;
		}

		int x = getX();
		int y = getY();
		inTopHalf = y < getScreenHeight() / 2;
		inLeftHalf = x < getScreenWidth() / 2;
		if (inTopHalf) {
			offsetY = y;
			if (elife1) {
				offsetY = getScreenHeight() - y;
			}
		}
		else {
			offsetY = getScreenHeight() - y;
		}
		
		if (inLeftHalf) {
			offsetX = x;
			if (!elife1) {
				return;
			}
		}
		offsetX = getScreenWidth() - x;
	}

	/**
	 * x may equal the width, but y must be below the height.
	 */
	public boolean containsPoint(Point point) {
		return point.x >= 0 && point.x <= getWidth() && point.y >= 0
				&& point.y < getHeight();
	}

	/**
	 * Events from the view panel are shifted by this panel's location; events from other
	 * components are converted with SwingUtilities.convertPoint.
	 */
	public Point toLocalPoint(MouseEvent event) {
		Component component = this.context.getAnimationWindow().getViewPanel();
		if (event.getSource() == component) {
			return new Point(event.getX() - getX(),
			    event.getY() - getY());
		}
		else {
			return SwingUtilities.convertPoint(
			    (Component) event.getSource(), event.getPoint(), this);
		}
	}

	public boolean containsMouse(MouseEvent event) {
		// A hidden panel never contains the mouse.
		return isVisible() && containsPoint(toLocalPoint(event));
	}

	@Override
	public boolean isShowing() {
		return shown;
	}

	public void setShowing(boolean showing) {
		// Repeated calls with the same value do nothing.
		if (shown == showing) {
			return;
		}

		shown = showing;
		// On a first show, the panel is centered in the view panel and its position is recorded.
		// For example, a 300 by 290 panel in an 800 by 600 view goes to 250, 155.
		if (showing && !ready) {
			ready = true;
			resize();
			int x = (getScreenWidth() - getWidth()) / 2;
			int y = (getScreenHeight() - getHeight()) / 2;
			setLocation(x, y);
			updatePosition();
		}
		setVisible(showing);
	}

	public void onEvent(Event event) {
		boolean elife1 = GlobalFlags.flag;
		if (event instanceof SceneChangedEvent) {
            SceneChangedEvent sceneChangedEvent = (SceneChangedEvent) event;
            Component component = sceneChangedEvent.getComponent();
            // Drag handling is attached to the component carried by the scene change.
            attachListeners(component);
			setShowing(true);
			if (!elife1) {
				return;
			}
		}
		if (event instanceof LayoutChangedEvent) {
			resize();
			// A hidden panel is resized but not repainted.
			if (!isShowing()) {
			    return;
			}
			repaint();
			if (!elife1) {
				return;
			}
		}
		if (event instanceof ObjectWrapper4) {
		    // Hiding on ObjectWrapper4 depends on the moveDataAutoHide setting.
		    if (!this.context.getSettings().moveDataAutoHide) {
		        return;
		    }
			setShowing(false);
		}
	}

	/**
	 * Width is 300, and height is 110 plus 60 for each listed axis after the first, so three
	 * listed axes give 35 + 75 + 2 * 60 = 230. With no listed axes the size is zero.
	 */
	public void resize() {
		boolean elife1 = GlobalFlags.flag;
		SceneDocument.Scene scene = this.context.getSceneSession().getScene();
		int i = 0;	
		int j = 0;
		while (i < scene.sizeOfAxisArray()) {
			AxisType axis = scene.getAxisArray(i);
			if (axis.getConnectionType() == 0) {
				j++;
			}
			i++;
			if (elife1) {
				break;
			}
		}
		int w = getWidth();
		int h = getHeight();
		if (j == 0) {
			w = 0;
			h = 0;
			if (elife1) {
				w = 300;
				h = 35 + 75 + (j - 1) * 60;
			}
		}
		else {
			w = 300;
			h = 35 + 75 + (j - 1) * 60;
		}

		// Only on a real size change is the location clamped inside the view panel and the layout
		// revalidated.
		if (w != getWidth() || h != getHeight()) {
			setSize(w, h);
			if (getParent() != null) {
				int x = getX();
				int y = getY();
				// Clamping to zero last means a panel larger than the view sticks to the top or
				// left edge.
				x = Math.max(Math.min(x, getScreenWidth() - getWidth()), 0);
				y = Math.max(Math.min(y, getScreenHeight() - getHeight()), 0);
				if (x != getX() || y != getY()) {
					setLocation(x, y);
				}
				revalidate();
			}
		}
	}

	/**
	 * Repaints the whole panel so the values for the new column replace the old ones.
	 */
	public void setColumn(int index) {
		columnIndex = index;
        repaint(0, 0, getWidth(), getHeight());
	}

	/**
	 * The "screen" here is the view panel, not the display.
	 */
	protected int getScreenWidth() {
		return this.context.getAnimationWindow().getViewPanel().getWidth();
	}

	protected int getScreenHeight() {
		return this.context.getAnimationWindow().getViewPanel().getHeight();
	}
}
