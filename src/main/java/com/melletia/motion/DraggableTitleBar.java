/*
 * Swing title bar for a FloatingPanel. It paints a cached gradient background with the panel's
 * current tool title centred in white, and lets the user drag the panel by the bar. mousePressed
 * records the press point on screen and the panel's location, mouseDragged moves the panel by the
 * screen offset since the press while keeping it inside its parent, and mouseReleased calls
 * rememberAnchor and clears the press point. isDragging reports whether a press is in progress.
 */
package com.melletia.motion;

import com.melletia.motion.lineup.FloatingPanel;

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

public class DraggableTitleBar extends JComponent implements MouseListener, MouseMotionListener
{
	public DraggableTitleBar(FloatingPanel _targetInfoFrame)
	{
		target = _targetInfoFrame;
		pressPoint = null;
		addMouseListener(this);
		addMouseMotionListener(this);
		// The default size is 160 by 16; the gradients and the split at row 8 assume a height of
		// 16.
		Dimension dim = new Dimension(160, 16);
		setSize(dim);
		setPreferredSize(dim);
	}

	@Override
	public void paintComponent(Graphics g)
	{
		// The background is rebuilt only when the width changes, so a change in height alone
		// reuses the old buffer.
		if (buffer == null || buffer.getWidth() != getWidth())
		{
			buffer = new BufferedImage(getWidth(), getHeight(), BufferedImage.TYPE_INT_ARGB);
			Graphics2D big = buffer.createGraphics();
			big.setPaint(topGradient);
			// The top half covers rows 0 to 7 and the bottom half rows 8 to 15, each inset one
			// pixel on the left and right for the border.
			big.fillRect(1, 0, getWidth() - 2, 8);
			big.setPaint(bottomGradient);
			big.fillRect(1, 8, getWidth() - 2, 8);
			drawBorder(big, Color.WHITE);
			big.dispose();
			
		}
		Graphics2D g2 = (Graphics2D) g;
		g2.drawImage(buffer, 0, 0, this);
		g2.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);		
	    
		// The title is drawn on every paint rather than cached, so a tool change shows on the next
		// repaint.
		String text = target.getCurrentTool().getTitle();
		g2.setFont(FloatingPanel.labelFont);
		FontMetrics metrics = g2.getFontMetrics();
		Rectangle2D bounds = metrics.getStringBounds(text, g2);
		double textHeight = bounds.getHeight();
		double textWidth = bounds.getWidth();
		g2.setColor(Color.WHITE);
        // For a 160-wide bar and 40-wide text, x = (160 - 40) / 2 = 60; for text height 12, y =
        // (16 + 12) / 2 - 1 = 13.
        g2.drawString(text, (int) (getWidth() - textWidth) / 2, (int) ((getHeight() + textHeight) / 2) - 1);
	}
	
	/**
	 * Draws the top, left and right edges only, with no bottom edge.
	 */
	protected void drawBorder(Graphics2D g, Color color)
    {
        g.setColor(color);
        g.drawLine(0, 0, getWidth() - 1, 0);
        g.drawLine(0, 0, 0, getHeight());
        g.drawLine(getWidth() - 1, 0, getWidth() - 1, getHeight() - 1);
    }
    
    //
    // MouseListener methods
    //
	public void mouseClicked(MouseEvent e) {}
	public void mouseEntered(MouseEvent e) {}
	public void mouseExited(MouseEvent e) {}

	public void mousePressed(MouseEvent e)
	{
		// Take note of press point and original target location
		pressPoint = new Point(e.getPoint());
		// Screen coordinates keep the offset steady while the bar itself moves under the pointer.
		SwingUtilities.convertPointToScreen(pressPoint, e.getComponent());
		startLocation = target.getLocation();
	}
    	
	public void mouseReleased(MouseEvent e)
	{
		if (pressPoint != null)
		{
			// A release ends a drag only if a press was recorded.
			target.rememberAnchor();
			pressPoint = null;
		}
	}

	public void mouseDragged(MouseEvent e)
	{
		// Translate point to screen
		Point screenPoint = new Point(e.getPoint());
		// Relies on pressPoint and startLocation set by a prior mousePressed.
		SwingUtilities.convertPointToScreen(screenPoint, e.getComponent());
	
		// Translate pressPoint into new target location
		int x = startLocation.x;
		int y = startLocation.y;
		// Drag delta in screen pixels: a press at x 100 with the pointer now at 130 puts the panel
		// 30 pixels right of its start.
		x += (screenPoint.x - pressPoint.x);
		y += (screenPoint.y - pressPoint.y);

		// Constrain location within desktop panel
		int maxWidth = target.getParent().getWidth() - target.getWidth();
		int maxHeight = target.getParent().getHeight() - target.getHeight();
		// Clamped to the range 0 to parent size minus panel size; if the panel is larger than its
		// parent, the maximum is negative and the result is 0.
		x = Math.max(0, Math.min(x, maxWidth));
		y = Math.max(0, Math.min(y, maxHeight));
	
		// Update target location
		target.setLocation(x, y);
		// The parent is repainted so the area the panel has left is redrawn.
		target.getParent().repaint();
	}
	
	public void mouseMoved(MouseEvent e) {}
	
	public boolean isDragging()
	{
	    return (pressPoint != null);
	}
	
	FloatingPanel target;
	Point pressPoint;
	Point startLocation;
	BufferedImage buffer;
	final GradientPaint topGradient = new GradientPaint(0, 0, Theme.shade(150), 0, 8, Theme.baseColor);
	/**
	 * Runs from the shade at y 16 up to the base colour at y 9, mirroring the top gradient.
	 */
	final GradientPaint bottomGradient = new GradientPaint(0, 16, Theme.shade(150), 0, 9, Theme.baseColor);
	public static final Color BORDER_COLOR = new Color(30, 30, 30);
}
