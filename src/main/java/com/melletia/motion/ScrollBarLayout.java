/*
 * Sizes a one-row strip in which the Controller's label keeps a fixed spot and size, and the
 * scroll bar gets whatever width the container has left.
 */
package com.melletia.motion;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.LayoutManager;

import javax.swing.JScrollBar;

// Places a fixed-width label on the left and stretches the scroll bar over the remaining width
class ScrollBarLayout implements LayoutManager {

  final Controller panel;
  final JScrollBar scrollBar;

  ScrollBarLayout(Controller panel, JScrollBar scrollBar) {
    this.panel = panel;
    this.scrollBar = scrollBar;
  }

  public void addLayoutComponent(String s, Component c) {
  }

  public void removeLayoutComponent(Component c) {
  }

  public Dimension preferredLayoutSize(Container c) {
    // Height 17 matches the scroll bar's fixed height set in layoutContainer.
    return new Dimension(0, 17);
  }

  public Dimension minimumLayoutSize(Container c) {
    return new Dimension(0, 0);
  }

  public void layoutContainer(Container c) {
    Dimension size = c.getSize();

    panel.scrollBarLabel.setLocation(3, 2);
    panel.scrollBarLabel.setSize(150, 14);
    scrollBar.setLocation(156, 0);
    // 156 is the label's x of 3, plus its width of 150, plus a 3-pixel gap; a container 400 wide
    // gives a scroll bar 244 wide.
    scrollBar.setSize(size.width - 156, 17);

  }

}
