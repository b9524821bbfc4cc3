/*
 * Lays out the preferences window as stacked rows: a top area, a 5-pixel divider spanning the full
 * width, a header row, and a bottom area that takes the remaining height. Each row except the
 * divider has a 54-pixel left strip, and the main column takes the bottom panel's preferred width.
 * The owner's split ratio decides how much height goes to the top area.
 */
package com.melletia.motion;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.LayoutManager;

class PanelLayout
  implements LayoutManager
{
  final Preferences owner;
  
  PanelLayout(Preferences preferences)
  {
    owner = preferences;
  }
  
  public void addLayoutComponent(String name, Component component) {}
  
  public void layoutContainer(Container container)
  {
    int y = 0;
    Dimension size = container.getSize();
    // The top area gets the height left after the header and divider, scaled by one minus
    // splitRatio. For example, height 400, header 20 and ratio 0.25 give round(375 * 0.75) = 281.
    int topHeight = (int)Math.round((size.height - (owner.header.getPreferredSize().height + 5)) * (1.0D - owner.splitRatio));
    owner.topLeftPanel.setLocation(0, 0);
    owner.topLeftPanel.setSize(54, topHeight);
    owner.topPanel.setLocation(54, 0);
    owner.topPanel.setSize(owner.bottomPanel.getPreferredSize().width, topHeight);
    y += owner.topPanel.getHeight();
    owner.divider.setSize(size.width, 5);
    owner.divider.setLocation(0, y);
    y += owner.divider.getHeight();
    owner.headerLeftPanel.setLocation(0, y);
    owner.headerLeftPanel.setSize(54, owner.header.getPreferredSize().height);
    owner.header.setLocation(54, y);
    owner.header.setSize(owner.bottomPanel.getPreferredSize().width, owner.header.getPreferredSize().height);
    y += owner.header.getHeight();
    // The old height is kept so that the bottom panel is notified only when this layout actually
    // changes its height.
    int previousHeight = owner.bottomPanel.getHeight();
    owner.bottomLeftPanel.setLocation(0, y);
    owner.bottomLeftPanel.setSize(54, size.height - y);
    owner.bottomPanel.setLocation(54, y);
    owner.bottomPanel.setSize(owner.bottomPanel.getPreferredSize().width, size.height - y);
    if (previousHeight != owner.bottomPanel.getHeight()) {
      owner.bottomPanel.onHeightChanged();
    }
  }
  
  public Dimension minimumLayoutSize(Container container)
  {
    // Minimum equals preferred, so this layout never reports a smaller size it could shrink to.
    return preferredLayoutSize(container);
  }
  
  public Dimension preferredLayoutSize(Container container)
  {
    return new Dimension(54 + owner.bottomPanel.getPreferredSize().width, owner.getPreferredHeight());
  }
  
  public void removeLayoutComponent(Component component) {}
}
