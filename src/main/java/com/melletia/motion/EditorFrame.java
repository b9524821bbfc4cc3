package com.melletia.motion;

import java.awt.Point;
import java.awt.Rectangle;
import java.util.EnumMap;
import java.util.Map;

/**
 * Host for HandleMouseAdapter: the scale handles over an image view (MotionPanel.preview). A press
 * on a handle starts a drag from the image width at that handle's scale; the release ends it.
 * The program does not create one.
 */
class EditorFrame
{
	/** The handles, one per scale of the preview. */
	enum Handle
	{
		WIDTH_SCALE, HEIGHT_SCALE, ZOOM_SCALE, FIT_SCALE
	}

	/** Where each handle is shown. */
	final Map<Handle, Rectangle> handles = new EnumMap<Handle, Rectangle>(Handle.class);
	/** The handle being dragged, or null. */
	Handle pressed;
	/**
	 * The mouse point where the press on the handle happened.
	 */
	Point dragStart;
	/** The image width at the dragged handle's scale when the drag started. */
	int dragWidth;

	/** The handle under a point, or null. */
	Handle hitTest(Point p)
	{
		// An EnumMap iterates in declaration order, so where rectangles overlap the earlier handle
		// wins.
		for (Map.Entry<Handle, Rectangle> e : handles.entrySet())
		{
			if (e.getValue().contains(p))
				return e.getKey();
		}
		return null;
	}
}
