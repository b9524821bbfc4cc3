/*
 * A 160×16 title bar for a Positionable window. It paints a cached gradient background, centres
 * the host's title in white and draws an attach-state icon at the left. It also lets the user drag
 * the window with the mouse. A press records the screen point and the window location, and each
 * drag moves the window by the screen delta, clamped to the size of window.getComponent(). Release
 * calls update. A press inside the icon area also detaches the window.
 */
package com.melletia.motion;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;

public class DragHandleComponent extends JComponent implements MouseListener, MouseMotionListener 
{
	final GradientPaint topPaint = new GradientPaint(0,0,
			Theme.withAlpha(150), 0,8,Theme.panelBase);
	final GradientPaint bottomPaint = new GradientPaint(0,16,
			Theme.withAlpha(150), 0,9,Theme.panelBase);
	/**
	 * Screen point of the current press, or null when no press is in progress, which is what
	 * isPressed reports.
	 */
	Point pressScreenPoint;
	/**
	 * Window location captured at press; drag deltas are added to it.
	 */
	Point startLocation;
	Positionable window;
	BufferedImage cachedBackground;
	BufferedImage onIcon;
	BufferedImage offIcon;
	/**
	 * Hit area of the attach icon in component coordinates; the icon is drawn one pixel inside it.
	 */
	Rectangle buttonBounds;
	/**
	 * True only while a press that began inside buttonBounds is held.
	 */
	boolean pressed;
	/**
	 * Two image resource names: index 1 loads the attached icon and index 0 the detached one.
	 */
	private static final String[] resourceNames = new String[]
	{
	    		u(""), u(""),
	};
	public static final Color borderColor = new Color(30, 30, 30);

	/** Decodes an obfuscated string constant. */
	private static String u(String s)
	{
		// XORs each character with one of five keys picked by its position modulo 5, then interns
		// the result.
		char[] cs = s.toCharArray();
		for (int i = 0; i < cs.length; i++)
		{
			int key;
			switch (i % 5)
			{
				case 0: key = 109; break;
				case 1: key = 53; break;
				case 2: key = 92; break;
				case 3: key = 37; break;
				default: key = 101; break;
			}
			cs[i] = (char) (cs[i] ^ key);
		}
		return new String(cs).intern();
	}
	
	public DragHandleComponent(Positionable window)
	{
		this.window = window;
		this.pressScreenPoint = null;
		addMouseListener(this);
		addMouseMotionListener(this);
		buttonBounds = new Rectangle(3,0,15,15);
		// A failed load is swallowed and leaves that icon field null.
		try
		{
			onIcon = ImageUtil.loadImage(resourceNames[1]);
			offIcon = ImageUtil.loadImage(resourceNames[0]);
		}
		catch (Exception x)
		{
		}
		Dimension d = new Dimension(160,16);
		setSize(d);
		setPreferredSize(d);
	}

	@Override
	public void paintComponent(Graphics g)
	{
		// Rebuilt only when absent or when the width changes, so ordinary repaints just copy the
		// image; a height change alone does not rebuild it.
		if (cachedBackground == null || cachedBackground.getWidth() != getWidth())
		{
			cachedBackground = new BufferedImage(getWidth(), getHeight(), BufferedImage.TYPE_INT_ARGB);
			Graphics2D g2 = cachedBackground.createGraphics();
			g2.setPaint(topPaint);
			g2.fillRect(1, 0, getWidth()-2, 8);
			g2.setPaint(bottomPaint);
			g2.fillRect(1, 8, getWidth()-2, 8);
			g2.dispose();
			drawBorder(g2, Color.WHITE);
		}
		Graphics2D g2 = (Graphics2D) g;		
		g2.drawImage(cachedBackground, 0, 0, this);
		g2.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING,
				RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
		String text = window.getHost().getTitle();
		g2.setFont(Theme.defaultFont);
		Rectangle2D r = g2.getFontMetrics().getStringBounds(text, g2);
		double h = r.getWidth();
		g2.setColor(Color.WHITE);
		// Baseline example: height 16 and text height 12 give (16+12)/2-1 = 13.
		g2.drawString(text, (int) (getWidth() - h)/2, (int) ((getHeight() + r.getHeight())/2.0)-1);
		boolean attached = window.isAttached();
		int yy = buttonBounds.y + 1;
		g2.drawImage(attached ? onIcon : offIcon, buttonBounds.x + 1, yy, null);
	}

	/**
	 * Draws the top, left and right edges in the given color and leaves the bottom edge open.
	 */
	protected void drawBorder(Graphics2D g2, Color color)
	{
		g2.setColor(color);
		g2.drawLine(0, 0, getWidth()-1, 0);
		g2.drawLine(0, 0, 0, getHeight());
		g2.drawLine(getWidth() - 1, 0, getWidth() - 1, getHeight() - 1);
	}
	
	public void mouseClicked(MouseEvent e)
	{
	}

	public void mouseEntered(MouseEvent e)
	{
	}

	public void mouseExited(MouseEvent e)
	{
	}

	public void mousePressed(MouseEvent e)
	{
		pressScreenPoint = new Point(e.getPoint());
		SwingUtilities.convertPointToScreen(pressScreenPoint, e.getComponent());
		startLocation = window.getLocation();
		// A press on the icon still starts a drag, because the press point and start location are
		// already recorded.
		if (buttonBounds.contains(e.getPoint()))
		{
			pressed = true;
			repaint();
			window.detach();
		}
	}

	public void mouseReleased(MouseEvent e)
	{
		// Calls update once per press, then clears the press point so isPressed becomes false.
		if (pressScreenPoint != null)
		{
			window.update();
			pressScreenPoint = null;
		}
		if (pressed)
		{
			pressed = false;
			repaint();
		}
	}

	public void mouseDragged(MouseEvent e)
	{
		Point newScreen = new Point(e.getPoint());
		SwingUtilities.convertPointToScreen(newScreen, e.getComponent());
		// The delta is measured in screen coordinates, so it stays correct while this component
		// moves along with the window.
		int deltaX = newScreen.x - pressScreenPoint.x;
		int deltaY = newScreen.y - pressScreenPoint.y;
		int newX = startLocation.x + deltaX;
		int newY = startLocation.y + deltaY;
		// clamp location to parent bounds
		int maxX = window.getComponent().getWidth() - window.getWidth();
		int maxY = window.getComponent().getHeight() - window.getHeight();
		// Clamps to the range 0 to max. For example, a parent width of 800 and a window width of
		// 200 allow x from 0 to 600, so -15 becomes 0. A negative max yields 0.
		newX = Math.max(0, Math.min(newX, maxX));
		newY = Math.max(0, Math.min(newY, maxY));
		window.setLocation(newX, newY);
		// Repaints the parent so the area the window left is redrawn.
		window.getComponent().repaint();
	}

	public void mouseMoved(MouseEvent e)
	{
	}
	
	public boolean isPressed()
	{
		return pressScreenPoint != null;
	}
}
