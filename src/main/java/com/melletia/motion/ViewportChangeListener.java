/*
 * On each viewport change, stores the visible rectangle in the settings and repaints the display
 * and header so both follow the scroll.
 */
package com.melletia.motion;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

class ViewportChangeListener implements ChangeListener {

    final Settings owner;

    ViewportChangeListener(Settings owner) {
        this.owner = owner;
    }

    public void stateChanged(ChangeEvent e) {
        owner.viewBounds = owner.scrollPane.getViewport().getViewRect();
        owner.display.repaint();
        owner.header.repaint();
    }
}
