/*
 * On any mouse press, opens the popup menu at the top-right corner of the owner's canvas.
 */
package com.melletia.motion;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JPopupMenu;

class PopupMenuMouseAdapter2 extends MouseAdapter {

    final JPopupMenu popupMenu;
    final ActionController owner;

    PopupMenuMouseAdapter2(ActionController owner, JPopupMenu popupMenu) {
        super();
        this.owner = owner;
        this.popupMenu = popupMenu;
    }

    public void mousePressed(MouseEvent e) {
        // x equals the canvas width, so the menu's left edge sits at the canvas's right edge.
        popupMenu.show(owner.canvas, owner.canvas.getWidth(), 0);
    }
}
