/*
 * Action listener that opens the popup menu from the canvas's menu source just below the canvas's
 * anchor component.
 */
package com.melletia.motion;

import javax.swing.JComponent;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JPopupMenu;

class MenuOpenListener implements ActionListener {
    final JComponent context;
    final PreviewCanvas owner;

    /**
     * Creates a new instance.
     */
    MenuOpenListener(PreviewCanvas canvas, JComponent settings) {
        this.owner = canvas;
        this.context = settings;
    }

    /**
     * Shows the popup menu below the anchor component.
     */
    public void actionPerformed(ActionEvent e) {
        JPopupMenu menu = owner.menuSource.getPopupMenu();

        // Position is in canvas coordinates: x is fixed at 2, and y is the anchor's y plus its
        // height, so an anchor at y 40 and 20 high puts the menu at y 60.
        menu.show(owner, 2, owner.anchor.getY()
            + owner.anchor.getHeight());
    }

}
