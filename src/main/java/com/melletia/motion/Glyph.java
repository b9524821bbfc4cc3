package com.melletia.motion;

import java.awt.Cursor;
import java.awt.event.MouseEvent;

import javax.swing.JComponent;

/**
 * A tool of a floating palette (FloatingPanel): the title its drag handle shows, the view the
 * palette shows for it, and the mouse events over the preview while it is the active tool, with
 * the cursor it wants there.
 */
interface Glyph
{
	String getTitle();

	JComponent getView();

	/**
	 * Called when this tool becomes the active one.
	 */
	void activate();

	/**
	 * Asked for the cursor to show over the preview while this tool is active.
	 */
	Cursor currentCursor();

	void mousePressed(MouseEvent e);

	void mouseReleased(MouseEvent e);

	void mouseDragged(MouseEvent e);

	void mouseMoved(MouseEvent e);
}
