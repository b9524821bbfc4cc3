/*
 * A DragSource that records the image and offset of each drag it starts and then delegates to the
 * standard startDrag. It creates a DragHandler4 helper only when Dragon.customDragImages is set at
 * construction.
 */
package com.melletia.motion;

import java.awt.Cursor;
import java.awt.Image;
import java.awt.Point;
import java.awt.datatransfer.Transferable;
import java.awt.dnd.DragGestureEvent;
import java.awt.dnd.DragSource;
import java.awt.dnd.DragSourceListener;

public class DragImageSource extends DragSource {
  DragHandler4 dragHelper;
  DragGhostWindow dragSourceHelper;

  public DragImageSource() {
    if (Dragon.customDragImages) {
      dragHelper = new DragHandler4(this, this);
    }
  }

  Image dragImage;
  Point dragOffset;

  @Override
  public void startDrag(DragGestureEvent dge, 
      				    Cursor dragCursor, 
      				    Image dragImage, 
      				    Point imageOffset, 
      				    Transferable t, 
      				    DragSourceListener dsl) {
	// These are stored before super.startDrag runs, so they are already in place when the drag
	// begins.
	this.dragImage = dragImage;
	this.dragOffset = imageOffset;
    super.startDrag(
        dge, dragCursor, dragImage, imageOffset, t, dsl);
  }
}
