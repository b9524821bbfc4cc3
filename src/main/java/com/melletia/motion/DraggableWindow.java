package com.melletia.motion;

import java.awt.Point;

import javax.swing.JPanel;
import javax.swing.JWindow;

/**
 * A window that the user moves by dragging (DragHandler2 notes where on the screen the drag began
 * and where the frame was then) and whose panel is made taller by dragging its top edge
 * (ResizeCursorListener: the resize cursor within 5 pixels of the top, the new height from the
 * drag).
 */
class DraggableWindow extends JWindow
{
	/** Tells where a frame is now. */
	interface Located
	{
		/**
		 * The frame's spot at the moment a drag starts is taken from here.
		 */
		Point currentLocation();
	}

	/** What the window is dragged for: the frame that moves with it. */
	static class Mover
	{
		Located frame;
	}

	/** A panel whose height a drag sets. */
	interface HeightAdjustable
	{
		void setPanelHeight(int height);

		/**
		 * Declared beside setPanelHeight so a new height can be laid out through the same
		 * reference.
		 */
		void revalidate();
	}

	/** The content of the window, holding the panel whose height is dragged. */
	static class Content extends JPanel
	{
		HeightAdjustable resizablePanel;
	}

	Mover app;
	Content container;
	boolean moving;
	boolean resizeArmed;
	Point dragStart;
	Point startLocation;
	Point dragOrigin;
	int originalHeight;
}
