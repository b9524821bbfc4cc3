/*
 * Mouse adapter that shows the panel's popup menu whenever the panel's button receives a press.
 */
package com.melletia.motion;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class PopupMouseAdapter extends MouseAdapter {
    final ControlPanel panel;

    PopupMouseAdapter(ControlPanel panel) {
        super();
        this.panel = panel;
    }

    /**
     * Passing the button's width and height as coordinates anchors the menu at the button's
     * bottom-right corner, and any mouse button triggers it.
     */
    @Override
    public void mousePressed(MouseEvent event) {
        // open the popup below the button
        this.panel.popupMenu.show(this.panel.button, this.panel.button.getWidth(), this.panel.button.getHeight());
    }
}
