/*
 * Mouse handling for a tree view of DMX programs, routed through the view's controller. A click
 * selects a program, and a primary double-click on an index above 1 starts editing it. Presses are
 * ignored when the controller is not editable; otherwise they reset drag state, take focus, and
 * act on the up arrow (add a program) or the down arrow (remove the selected program). The
 * controller's handleMouseEvent gets first say on presses and releases and can consume them. A
 * release reparents the drop target under the dragged program, then clears all drag and arrow
 * state.
 */
package com.melletia.motion;

import com.melletia.motion.scene.DmxProgramType;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class SceneMouseAdapter
  extends MouseAdapter
{
  final DmxEditor editor;
  
  final TreeView view;
  
  /**
   * Set in the static initializer. Its localized text is passed to recordAction on each down-arrow
   * press.
   */
  private static final String TEXT;
  
  // Decodes the obfuscated text constant.
  static
  {
    char[] chars = "".toCharArray();
    int length = chars.length;
    int index = 0;
    int limit = length;
    char[] buffer = chars;
    int state;
    if (length <= 1) {
      state = 0;
    } else {
      state = 1;
    }
    while (true)
    {
      if (state == 0 && index < limit)
      {
        char[] target = buffer;
        int position = index;
        while (true)
        {
          char ch = target[position];
          int key;
          switch (index % 5)
          {
          case 0:
            key = 29;
            break;
          case 1:
            key = 77;
            break;
          case 2:
            key = 126;
            break;
          case 3:
            key = 76;
            break;
          default:
            key = 99;
            break;
          }
          target[position] = (char)(ch ^ key);
          index++;
          if ((limit = limit) != 0) {
            break;
          }
          target = buffer;
          position = limit;
        }
        state = 1;
        continue;
      }
      if ((limit = limit) <= index)
      {
        String text = new String(buffer).intern();
        int position = limit;
        TEXT = text;
        break;
      }
      state = 0;
    }
  }
  
  SceneMouseAdapter(TreeView paramTreeView, DmxEditor paramDmxEditor)
  {
    this.view = paramTreeView;
    this.editor = paramDmxEditor;
  }
  
  @Override
  public void mouseClicked(MouseEvent paramMouseEvent)
  {
    int i = this.view.programAt(paramMouseEvent.getPoint());
    // A result of -1 means no program is under the point, so such clicks do nothing.
    if (i != -1)
    {
      // Button 1 is MouseEvent.BUTTON1, the primary button. Swing also delivers click count 1 for
      // the first half of a double-click, so the program is selected before editing starts.
      if ((paramMouseEvent.getClickCount() == 1) && (paramMouseEvent.getButton() == 1)) {
        this.view.controller.selectProgram(i);
      }
      if ((paramMouseEvent.getClickCount() == 2) && (paramMouseEvent.getButton() == 1)) {
        // Indices 0 and 1 are never opened for editing.
        if (i > 1) {
          this.view.startEditing(i);
        }
      }
    }
  }
  
  @Override
  public void mousePressed(MouseEvent paramMouseEvent)
  {
    if (!this.view.controller.isEditable()) {
      return;
    }
    // Clearing the drag source and point on each press keeps a stale drag from carrying into a new
    // gesture.
    this.view.selectedIndex = -1;
    this.view.dragPoint = null;
    if (!this.view.isFocusOwner()) {
      this.view.requestFocusInWindow();
    }
    int i = this.view.programAt(paramMouseEvent.getPoint());
    // The hit index, which may be -1, goes to the controller first. If the controller consumes the
    // event, neither arrow is checked and no repaint happens here.
    if (this.view.controller.handleMouseEvent(paramMouseEvent, i)) {
      return;
    }
    if (this.view.isInUpArrow(paramMouseEvent.getPoint()))
    {
      this.view.upArrowActive = true;
      this.view.addProgram();
      if (!DmxEditor.flowFlag)
      {
        this.view.repaint();
        return;
      }
    }
    if (this.view.isInDownArrow(paramMouseEvent.getPoint()))
    {
      this.view.controller.recordAction(Localizer.lookup(TEXT));
      this.view.downArrowActive = true;
      DmxProgramType localDmxProgramType = this.view.controller.programs.getProgram(this.view.controller.selectedProgram);
      // Removal needs a selected index above 0, an existing program, an exposure of -1, and
      // getBash false. Otherwise the press only records the action and marks the arrow active.
      // After a removal, the selection moves to index 0.
      if ((this.view.controller.selectedProgram > 0) && (localDmxProgramType != null) && (localDmxProgramType.getExposure() == -1) && (!localDmxProgramType.getBash()))
      {
        this.view.controller.programs.removeProgram(this.view.controller.selectedProgram);
        this.view.controller.selectProgram(0);
        this.view.controller.programs.refresh();
      }
    }
    this.view.repaint();
  }
  
  @Override
  public void mouseReleased(MouseEvent paramMouseEvent)
  {
    int i = this.view.programAt(paramMouseEvent.getPoint());
    if (this.view.controller.handleMouseEvent(paramMouseEvent, i)) {
      return;
    }
    // Reparenting needs a drop target that differs from the dragged index, and the dragged index
    // must not be 1. Example: selectedIndex 3 and dropIndex 5, when unrelated, set program 5's
    // parent to 3. With selectedIndex -1, program 5's parent is set to -1 instead.
    if ((this.view.dropIndex != -1) && (this.view.selectedIndex != this.view.dropIndex) && (this.view.selectedIndex != 1)) {
      if (this.view.selectedIndex != -1)
      {
        // Pairs that isRelated reports as related are left unchanged.
        if (!this.view.controller.programs.isRelated(this.view.selectedIndex, this.view.dropIndex))
        {
          this.view.controller.programs.getProgram(this.view.dropIndex).setParent(this.view.selectedIndex);
          if (DmxEditor.flowFlag) {
            this.view.controller.programs.getProgram(this.view.dropIndex).setParent(-1);
          }
        }
      }
      else
      {
        this.view.controller.programs.getProgram(this.view.dropIndex).setParent(-1);
      }
    }
    // This reset runs on every release the controller does not consume, including drops that
    // changed nothing.
    this.view.controller.programs.refresh();
    this.view.upArrowActive = false;
    this.view.downArrowActive = false;
    this.view.dropIndex = -1;
    this.view.selectedIndex = -1;
    this.view.controller.repaint();
  }
}
