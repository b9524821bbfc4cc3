/*
 * Layout manager for the audio editor that puts a header across the top and a sidebar down the
 * left below it. The editor's scroll pane and horizontal scroll bar fill the rest of the area to
 * the right of the sidebar. Placement comes from the stored header and sidebar and the editor's
 * fields, not from the container's child list, so add and remove notifications do nothing.
 */
package com.melletia.motion.dialog;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.LayoutManager;
import java.util.logging.Logger;

import javax.swing.JComponent;

final class AudioSplitLayout implements LayoutManager {
    
    private AudioEditorPanel panel;
    private JComponent header;
    private JComponent sidebar;
    
    AudioSplitLayout(AudioEditorPanel editor, JComponent header, JComponent sidebar) {
        this.panel = editor;
        this.header = header;
        this.sidebar = sidebar;
    }

    /**
     * (non-Javadoc)
     * 
     * @see java.awt.LayoutManager#addLayoutComponent(java.lang.String, java.awt.Component)
     */
    public void addLayoutComponent(String name, Component comp) {
    }

    /**
     * (non-Javadoc)
     * 
     * @see java.awt.LayoutManager#layoutContainer(java.awt.Container)
     */
    public void layoutContainer(Container parent) {
        Logger.global.info("layoutContainer");
        Dimension parentSize = parent.getSize();
        
        // The header height set here feeds every later step, so this line must run first.
        header.setSize(parentSize.width, header.getPreferredSize().height);

        sidebar.setLocation(0, header.getHeight());
        sidebar.setSize(sidebar.getPreferredSize().width, parentSize.height - header.getHeight());
        
        // The scroll bar is 18 pixels narrower than the area right of the sidebar and sits on the
        // bottom edge; e.g. a 600-wide parent with a 100-wide sidebar gives a 482-wide bar
        // starting at x=100.
        panel.horizontalScrollBar.setSize(parentSize.width - sidebar.getWidth() - 18, panel.horizontalScrollBar.getPreferredSize().height);
        panel.horizontalScrollBar.setLocation(sidebar.getWidth(), parentSize.height - panel.horizontalScrollBar.getHeight());
        
        panel.scrollPane.setLocation(sidebar.getWidth(), header.getHeight());
        // The scroll pane fills the space between the header and the scroll bar, so the bar's
        // height must already be set above; its width does not lose the 18 pixels.
        panel.scrollPane.setSize(parentSize.width - sidebar.getWidth(), sidebar.getHeight() - panel.horizontalScrollBar.getHeight());
        
    }

    /**
     * (non-Javadoc)
     * 
     * @see java.awt.LayoutManager#minimumLayoutSize(java.awt.Container)
     */
    public Dimension minimumLayoutSize(Container parent) {
        // The minimum size is whatever size the container has right now.
        return parent.getSize();
    }

    /**
     * (non-Javadoc)
     * 
     * @see java.awt.LayoutManager#preferredLayoutSize(java.awt.Container)
     */
    public Dimension preferredLayoutSize(Container parent) {
        // The preferred height adds the sidebar's and header's preferred heights; the width
        // follows the container's current width.
        return new Dimension(parent.getWidth(), sidebar.getPreferredSize().height + header.getPreferredSize().height);
    }

    /**
     * (non-Javadoc)
     * 
     * @see java.awt.LayoutManager#removeLayoutComponent(java.awt.Component)
     */
    public void removeLayoutComponent(Component comp) {
    }

}
