package com.melletia.motion;

import java.awt.Cursor;
import java.awt.event.MouseEvent;

import javax.swing.JComponent;
import javax.swing.JPanel;

/**
 * The one tool of 002's FloatingPanel: it shows an empty view in the palette, keeps the preview's
 * default cursor and lets the mouse events over the preview pass. Its title is blank, as the
 * palette's strings are.
 */
class PanelGlyph implements Glyph
{
	final FloatingPanel panel;
	final JComponent view;

	PanelGlyph(FloatingPanel panel)
	{
		this.panel = panel;
		view = new JPanel();
		// Transparent, so the palette behind shows through the empty view.
		view.setOpaque(false);
	}

	public String getTitle()
	{
		return "";
	}

	public JComponent getView()
	{
		return view;
	}

	public void activate()
	{
	}

	public Cursor currentCursor()
	{
		// No cursor of its own, so the preview keeps its default one.
		return null;
	}

	/**
	 * The mouse handlers do nothing, so events over the preview pass untouched.
	 */
	public void mousePressed(MouseEvent e)
	{
	}

	public void mouseReleased(MouseEvent e)
	{
	}

	public void mouseDragged(MouseEvent e)
	{
	}

	public void mouseMoved(MouseEvent e)
	{
	}
}
