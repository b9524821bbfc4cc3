package com.melletia.motion.widget;

import java.awt.event.MouseEvent;

/**
 * A component that claims mouse events over its area. A panel holding several zones asks them
 * first and leaves the pointer and presses to a zone that is under the mouse or holds the button.
 */
public interface CursorZone {

	/** Returns true if the event's point lies within this zone. */
	boolean containsEvent(MouseEvent event);

	/** Returns true while the mouse button pressed in this zone is held down. */
	boolean isMouseDown();
}
