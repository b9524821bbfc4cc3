/*
 * Selects the take chooser's first entry when its window opens, if the list has any entries, and
 * disposes the backdrop once the chooser is closed.
 */
package com.melletia.motion.dialog;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Listener for window opening and closing events.
 * 
 */
final class PopupWindowListener extends WindowAdapter {

    private TakeChooserDialog owner;

    PopupWindowListener(TakeChooserDialog owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void windowOpened(WindowEvent e) {
        if (owner.takeList.getModel().getSize() > 0) {
            owner.takeList.setSelectedIndex(0);
        }
    }

    @Override
    public void windowClosed(WindowEvent e) {
        // windowClosed fires only after the chooser is disposed, not when it is merely hidden, so
        // the backdrop is released at that point.
        owner.backdrop.setVisible(false);
        owner.backdrop.dispose();
    }
}
