/*
 * Floating palette panel that starts hidden and hosts one Glyph tool, a PanelGlyph. Mouse events
 * that no earlier listener has consumed are passed on to that tool. While the pointer is outside
 * the panel, the tool's cursor is shown on the parent. The first time the panel is shown, it
 * places itself near its parent's bottom right corner. Painting is skipped entirely while the
 * host's view state is suppressed. When it does paint, it fills the background and draws its
 * children without antialiasing.
 */
package com.melletia.motion;

import com.melletia.motion.event.Event;
import com.melletia.motion.event.EventListener;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.RenderingHints;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

public class FloatingPanel extends JPanel
	implements Positionable, EventListener, MouseListener, MouseMotionListener
{

	public FloatingPanel(StopMotionApp host, Theme theme)
	{
		super();

		boolean state = GlobalFlags.state;

		this.host = host;
		this.theme = theme;

		setLayout(new BorderLayout());

		setBackground(Color.GRAY);
		// The outline is two pixels on the top, left and right, with none along the bottom.
		setBorder(BorderFactory.createMatteBorder(2, 2, 0, 2,
				ImageView.outlineColor));

		setOpaque(false);

		pressed = false;
		shown = false;

		header = new DragHandleComponent(this);

		tools = new Glyph[1];

		tools[0] = new PanelGlyph(this);

		activeTool = tools[0];

		add(activeTool.getView());

		// generate the large size for this dynamic palette...

		JComponent hint = activeTool.getView();

		// Width is 32 per tool, so 32 for the one tool here. Height is the header height plus 32
		// plus the tool view's preferred height: a header of 10 and a view of 50 give 92.
		setSize(32 * tools.length, header.getHeight() + 32 + hint.getPreferredSize().height);

		// Pinning the minimum and maximum to the same size keeps layout managers from resizing the
		// panel.
		setMaximumSize(getSize());
		setMinimumSize(getSize());

		validate();

		// default starts hidden...

		setVisible(false);

		if (GlobalFlags.flag)
			GlobalFlags.state = !state;
	}

	@Override
	public void setVisible(boolean b)
	{
		if (b)
		{
			// The tool is activated before the panel becomes visible, so it is ready when it is
			// first painted.
			activeTool.activate();
		}

		super.setVisible(b);

		// First showing only: this reads getParent() without a null check, so the panel must
		// already be added to a container. With a parent of 800x600 and a panel of 32x92, it lands
		// at (766, 506).
		if (b && !shown)
		{
			shown = true;

			// initially place at the bottom right...

			setLocation(getParent().getWidth() - getWidth() - 2, 
					getParent().getHeight() - getHeight() - 2);

			update();
		}

		// The constructor's own setVisible(false) reaches this point before the panel has a
		// parent, hence the check.
		if (getParent() != null)
			getParent().repaint();
	}

	@Override
	public void mouseClicked(MouseEvent e) { }
	@Override
	public void mouseEntered(MouseEvent e) { }
	@Override
	public void mouseExited(MouseEvent e) { }

	@Override
	public void mousePressed(MouseEvent e)
	{
		if (e.isConsumed())
			return;

		// The press goes to the tool only when it falls outside the panel. pressed is set either
		// way.
		if (!containsPoint(toPanelPoint(e)))
			activeTool.mousePressed(e);

		pressed = true;
	}

	@Override
	public void mouseReleased(MouseEvent e)
	{
		if (e.isConsumed())
			return;

		activeTool.mouseReleased(e);

		pressed = false;
	}

	@Override
	public void mouseDragged(MouseEvent e)
	{
		if (e.isConsumed())
			return;

		activeTool.mouseDragged(e);
	}

	@Override
	public void mouseMoved(MouseEvent e)
	{
		if (e.isConsumed())
			return;

		// while hovering over the panel itself, use the normal mouse cursor

		Cursor cursor = null;

		// Over the panel the cursor stays null, and a null cursor makes the parent fall back to
		// its inherited one.
		if (!containsPoint(toPanelPoint(e)))
			cursor = computeCursor();

		// The reference comparison avoids calling setCursor when nothing changed.
		if (getParent().getCursor() != cursor)
			getParent().setCursor(cursor);

		activeTool.mouseMoved(e);
	}

	public Point toPanelPoint(MouseEvent e)
	{
		Component o = (Component) e.getSource();

		// Converts from the coordinates of whichever component sent the event, so containment can
		// be tested against this panel's bounds.
		return SwingUtilities.convertPoint(o, e.getPoint(), this);
	}

	@Override
	public void paint(Graphics g)
	{
		// When suppressed, nothing is painted: not the background, the border or the children.
		if (!host.getViewState().isSuppressed())
			super.paint(g);
	}

	@Override
	public void paintComponent(Graphics g)
	{
		Graphics2D g2 = (Graphics2D) g;

		// The fill uses backgroundColor, so the gray set with setBackground in the constructor
		// never shows here.
		g2.setColor(backgroundColor);
		g2.fillRect(0, 0, getWidth(), getHeight());
	}

	@Override
	protected void paintChildren(Graphics g)
	{
		Graphics2D g2 = (Graphics2D) g;

		// turn off text and shape antialiasing for the children...

		g2.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, 
				RenderingHints.VALUE_TEXT_ANTIALIAS_OFF);

		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
				RenderingHints.VALUE_ANTIALIAS_OFF);

		super.paintChildren(g2);
	}

	@Override
	public void update()
	{
	}

	// move to the bottom center of the parent, kept inside its bounds...

	public void clampToParent()
	{
		if (getParent() == null)
			return;

		// With a parent of 800x600 and a panel of 32x92: nx is max(0, min(384, 766)) = 384, and ny
		// is min(508, 506) = 506. If the parent is smaller than the panel, both values clamp to 0.
		int ny = getParent().getHeight() - getHeight();
		int nx = Math.max(0, Math.min((getParent().getWidth() - getWidth()) / 2,
				getParent().getWidth() - getWidth() - 2));

		ny = Math.max(0, Math.min(ny, getParent().getHeight() - getHeight() - 2));

		if (nx != getX() || ny != getY())
			setLocation(nx, ny);
	}

	public boolean containsPoint(Point point)
	{
		// Accepts x from 0 to the width inclusive, and y from 0 up to one less than the height.
		return point.x >= 0 && point.x <= getWidth() 
				&& point.y >= 0 && point.y < getHeight();
	}

	@Override
	public void detach()
	{
	}

	@Override
	public boolean isAttached()
	{
		return true;
	}

	@Override
	public void onEvent(Event e)
	{
	}

	@Override
	public Component getComponent() {
		// Returns the parent container, not this panel.
		return super.getParent();
	}

	public Glyph getHost() {
		return activeTool;
	}

	public Cursor computeCursor() {
		// While the panel is hidden, no tool cursor applies.
		if (!isVisible()) 
			return null;

		return activeTool.currentCursor();
	}

	public StopMotionApp getHost2() {
		return host;
	}

	StopMotionApp host;

	Glyph activeTool;
	Glyph[] tools;

	DragHandleComponent header;

	Theme theme;

	/**
	 * Set on every unconsumed press and cleared on every unconsumed release, whether or not the
	 * tool received the press.
	 */
	boolean pressed;

	// set once the panel has been placed on its first showing:

	boolean shown;

	public static final Color backgroundColor = Theme.panelColor;
	public static final Color borderColor = new Color(110, 110, 120);
	public static final Font labelFont = Theme.createFont(Theme.baseFont, Font.PLAIN, 9);
}
