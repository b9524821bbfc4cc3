/*
 * Lays out the main window: a side scroll pane on the right below a 20-pixel top margin, a custom
 * scroll bar beside it, a full-width toolbar at the bottom, a status panel above the toolbar, and
 * the content panel filling the rest. Widths come from the container width; heights partly from
 * shared settings such as the corner image and list content height.
 */
package com.melletia.motion;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.LayoutManager;

import javax.swing.JPanel;
import javax.swing.JScrollPane;

class MainWindowLayout implements LayoutManager {
    final JScrollPane scrollPane;
    final ToolbarPanel bottomBar;
    final JPanel contentPanel;
    final Settings2 settings;

    MainWindowLayout(Settings2 settings2, JScrollPane sidePane, ToolbarPanel toolBarPanel, JPanel panel)
    {
        super();
        settings = settings2;
        scrollPane = sidePane;
        bottomBar = toolBarPanel;
        contentPanel = panel;
    }

    public void addLayoutComponent(String s, Component component)
    {
    }

    public void layoutContainer(Container container)
    {
        Dimension dimension = container.getSize();
        // Effective width never drops below 700, so on a narrower window the right-hand parts
        // extend past the visible edge.
        int i = Math.max(700, dimension.width);
        scrollPane.setLocation(i - scrollPane.getWidth(), 20);
        // Example: a 600-high container with a 10-high corner image gives 600 - 20 - 26 + 10 =
        // 564.
        scrollPane.setSize(scrollPane.getWidth(), dimension.height - 20 - 26 + settings.cornerImage.getHeight(null));
        settings.listPanel.setSize(settings.listPanel.getWidth(), Math.max(settings.listPanel.contentHeight, scrollPane.getHeight()));
        settings.scrollBar.setLocation(i - 17, 20);
        settings.scrollBar.setSize(12, scrollPane.getHeight() - settings.cornerImage.getHeight(null));
        // The scroll bar shows only when the list content is taller than the pane.
        settings.scrollBar.setVisible(scrollPane.getHeight() < settings.listPanel.contentHeight);
        bottomBar.setLocation(0, dimension.height - bottomBar.getHeight());
        bottomBar.setSize(i, bottomBar.getHeight());
        settings.statusPanel.setLocation(0, (dimension.height - settings.statusPanel.preferredHeight()) - bottomBar.getHeight());
        settings.statusPanel.setSize(i - scrollPane.getWidth(), settings.statusPanel.preferredHeight());
        // Reads the status panel's y set just above, so this must stay after the status panel is
        // positioned.
        contentPanel.setSize(i - scrollPane.getWidth(), settings.statusPanel.getY());
        contentPanel.setLocation(0, 0);
    }

    public Dimension minimumLayoutSize(Container container)
    {
        return null;
    }

    public Dimension preferredLayoutSize(Container container)
    {
        return null;
    }

    public void removeLayoutComponent(Component component)
    {
    }
}
