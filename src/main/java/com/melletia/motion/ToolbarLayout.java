package com.melletia.motion;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.LayoutManager;

// Positions the toolbar controls: one group packed from the right edge, one row from the left edge
class ToolbarLayout implements LayoutManager {
  final ControlPanel2 owner;

  ToolbarLayout(ControlPanel2 owner) {
    this.owner = owner;
  }

  public void addLayoutComponent(String s, Component c) {
  }

  public void removeLayoutComponent(Component c) {
  }

  public Dimension preferredLayoutSize(Container c) {
    return new Dimension(400, 29);
  }

  public Dimension minimumLayoutSize(Container c) {
    return new Dimension(100, 29);
  }

  public void layoutContainer(Container c) {
    // right-hand group, placed right to left; the width used is never less than 270
    int x = Math.max(270, c.getSize().width) - owner.rightmostControl.getWidth();
    // The right group is anchored to the right edge, so below a width of 270 the whole group stays
    // in place instead of sliding further left.
    owner.rightmostControl.setLocation(x, 1);
    owner.topStackedControl.setLocation(x -= owner.topStackedControl.getWidth(), 1);
    // The bottom stacked control shares x with the top one and sits at y 14, so the two form one
    // column.
    owner.bottomStackedControl.setLocation(x, 14);

    // tool buttons, 28 pixels apart
    owner.firstToolButton.setLocation(x -= 28, 1);
    owner.secondToolButton.setLocation(x -= 28, 1);
    owner.thirdToolButton.setLocation(x -= 28, 1);
    owner.fourthToolButton.setLocation(x -= 28, 1);

    // left-hand row, each control 8 pixels after the previous one
    owner.firstLeftControl.setLocation(8, 7);

    // Each left-row control is placed from the previous one's position and width, so they must be
    // set in this order and sized before layout.
    owner.secondLeftControl.setLocation(owner.firstLeftControl.getX()+owner.firstLeftControl.getWidth() + 8, owner.firstLeftControl.getY());

    // Uses the first control's y, so the whole row shares y 7.
    owner.thirdLeftControl.setLocation(owner.secondLeftControl.getX() + owner.secondLeftControl.getWidth() + 8, owner.firstLeftControl.getY());

  }

}
