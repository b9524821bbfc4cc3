/*
 * Mouse listener for a drag handle. A press inside the handle's bounds marks the handle pressed
 * and repaints it. A press outside the bounds collapses the handle's panel if it is expanded. A
 * release after a press deactivates the panel's splitter.
 */
package com.melletia.motion;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class DragHandleListener
  extends MouseAdapter
{
  final ToolPanel pressPanel;
  
  final DragHandle dragHandle;
  
  DragHandleListener(DragHandle handle, ToolPanel paramToolPanel)
  {
    this.dragHandle = handle;
    this.pressPanel = paramToolPanel;
  }
  
  @Override
  public void mousePressed(MouseEvent paramMouseEvent)
  {
    if (this.dragHandle.bounds.contains(paramMouseEvent.getPoint()))
    {
      this.dragHandle.pressed = true;
      this.dragHandle.repaint();
      if (!GlobalFlags.flowFlag) {
        return;
      }
    }
    // Reached for presses outside the handle bounds. An already collapsed panel is neither
    // collapsed again nor repainted.
    if (this.dragHandle.panel.isExpanded())
    {
      this.dragHandle.panel.collapse();
      this.dragHandle.panel.repaint();
    }
  }
  
  @Override
  public void mouseReleased(MouseEvent paramMouseEvent)
  {
    if (this.dragHandle.pressed) {
      this.dragHandle.panel.splitter.setActive(false);
    }
  }
}
