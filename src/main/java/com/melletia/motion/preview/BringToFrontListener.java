package com.melletia.motion.preview;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** Listens for clicks on the button that brings the animation window to the front. */
final class BringToFrontListener implements ActionListener {

    private PreviewFrame window;

    /** Creates a new listener. */
    BringToFrontListener(PreviewFrame window) {
        super();
        this.window = window;
    }

    public final void actionPerformed(ActionEvent e) {
        // Looks the window up through the session on every click rather than keeping a reference
        // to it.
        window.session.getAnimationWindow().toFront();
    }
}
