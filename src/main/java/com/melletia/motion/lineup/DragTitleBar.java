package com.melletia.motion.lineup;

import com.melletia.motion.Theme;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.RenderingHints;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;

/**
 * This class provides a title bar for the floating palette, with a gradient
 * fill and the title of the current tool. It also provides the drag behavior
 * for moving the palette around.
 *
 */
public final class DragTitleBar extends JComponent implements
	MouseListener, MouseMotionListener {

	/** Styling constants for the gradient. */
	private static final int TOP_HEIGHT = 8;
	/**
	 * The bottom gradient begins at row 8 and fills 8 rows, exactly below the top gradient, for a
	 * 16 pixel bar.
	 */
	private static final int BOTTOM_Y = 8;

	private static final Color backgroundColor = new Color(30, 30, 30);

	/** The top paint. */
	private GradientPaint topPaint =
		new GradientPaint(
				0, 0, Theme.grayColor(150),
				0, TOP_HEIGHT, Theme.shade40);

	/** The bottom paint. */
	private GradientPaint bottomPaint =
		new GradientPaint(
				0, 16, Theme.grayColor(150),
				0, 9, Theme.shade40);

	/** Reference to palette. */
	private FloatingPanel host;

	/** Flag indicating drag event. */
	private Point dragStart;

	/** The window origin on drag event. */
	private Point windowOrigin;

	/** Reference to the background buffer. */
	private BufferedImage buffer;

	/**
	 * Constructor.
	 */
	public DragTitleBar(FloatingPanel host) {
		this.host = host;
		this.dragStart = null;

		// Add listeners
		addMouseListener(this);
		addMouseMotionListener(this);

		// Set size
		Dimension size = new Dimension(160, 16);
		setSize(size);
		setPreferredSize(size);
	}

	/**
	 * Invoked when the item needs to be repainted.
	 *
	 * @param g The graphics context.
	 */
	@Override
	public final void paintComponent(Graphics g) {

		// Create buffer if necessary
		if ((buffer == null) || (buffer.getWidth() != getWidth())) {
			// The cached background is rebuilt only when the width changes; a height change alone
			// keeps the old buffer.
			buffer = new BufferedImage(getWidth(), getHeight(), BufferedImage.TYPE_INT_ARGB);
			Graphics2D g2d = buffer.createGraphics();

			// Paint gradient
			g2d.setPaint(topPaint);
			g2d.fillRect(1, 0, getWidth()-2, TOP_HEIGHT);
			g2d.setPaint(bottomPaint);
			g2d.fillRect(1, BOTTOM_Y, getWidth()-2, 8);

			// Paint border
			g2d.setColor(Color.WHITE);
			g2d.drawLine(0, 0, getWidth()-1, 0);
			g2d.drawLine(0, 0, 0, getHeight());
			g2d.drawLine(getWidth()-1, 0, getWidth()-1, getHeight()-1);
		}

		// Blit the background
		Graphics2D g2d = (Graphics2D)g;
		g2d.drawImage(buffer, 0, 0, this);

		// Enable anti-aliasing
		g2d.setRenderingHint(
				RenderingHints.KEY_TEXT_ANTIALIASING,
				RenderingHints.VALUE_TEXT_ANTIALIAS_ON);

		// Get the string name
		String name = host.getCurrentTool().getTitle();

		// Configure the text font
		g2d.setFont(FloatingPanel.labelFont);

		// Get the string width
		FontMetrics metrics = g2d.getFontMetrics();
		// The title is centered using measured string bounds, with the baseline lifted one pixel.
		Rectangle2D bounds = metrics.getStringBounds(name, g2d);
		double width2 = bounds.getWidth();

		// Set the text color
		g2d.setColor(Color.WHITE);

		// Paint the item name on top
		g2d.drawString(name, (int)(this.getWidth() - width2)/2,
				(int)((this.getHeight() + bounds.getHeight())/2.0) - 1);
	}

	/**
	 * Invoked when a mouse button is clicked.
	 */
	public final void mouseClicked(MouseEvent event) { }

	/**
	 * Invoked when the mouse enters the title bar.
	 */
	public final void mouseEntered(MouseEvent event) { }

	/**
	 * Invoked when the mouse exits the title bar.
	 */
	public final void mouseExited(MouseEvent event) { }

	/**
	 * Invoked when a mouse button is pressed.
	 */
	public final void mousePressed(MouseEvent event) {

		// Track the mouse location and current window location
		dragStart = new Point(event.getPoint());
		// Points are turned into screen coordinates, since the bar moves along with the window
		// while it is dragged.
		SwingUtilities.convertPointToScreen(dragStart, event.getComponent());

		// The window origin is stored at press time so every drag offset is measured from the same
		// start.
		this.windowOrigin = host.getLocation();
	}

	/**
	 * Invoked when a mouse button is released.
	 */
	public final void mouseReleased(MouseEvent event) {

		// Clear the tracking movement object
		if (dragStart != null) {

			// Remember this location
			host.rememberAnchor();

			// Clear the anchor point
			dragStart = null;
		}
	}

	/**
	 * Invoked when the mouse is dragged.
	 */
	public final void mouseDragged(MouseEvent event) {

		// Calculate delta from drag start
		Point dragEnd = new Point(event.getPoint());
		SwingUtilities.convertPointToScreen(dragEnd, event.getComponent());

		// Calculate new position
		int newX = windowOrigin.x + (dragEnd.x - dragStart.x);
		// The offset from the drag start is added to the stored origin.
		int newY = windowOrigin.y + (dragEnd.y - dragStart.y);

		// Make sure floating window remains entirely within its frame
		int maxWidth = host.getSettings().getWidth()
			- host.getWidth();

		int maxHeight = host.getSettings().getHeight()
			- host.getHeight();

		// The position is clamped to the settings area. For example, in an 800 wide area a 160
		// wide palette gets x between 0 and 640. If the area is smaller than the palette the
		// position becomes 0.
		newX = Math.max(0, Math.min(newX, maxWidth));
		newY = Math.max(0, Math.min(newY, maxHeight));

		// Reposition the floating palette and refresh parent
		host.setLocation(newX, newY);
		host.getParent().repaint();
	}

	/**
	 * Invoked when the mouse moves over the title bar.
	 */
	public final void mouseMoved(MouseEvent event) { }

	/**
	 * Returns a flag indicating if this title bar is being dragged.
	 *
	 * @return Flag.
	 */
	public final boolean isDragging() {
		// dragStart is set on press and cleared on release, so this reports true only between the
		// two.
		return (dragStart != null);
	}
}
