package com.melletia.motion;

import java.awt.Window;

import javax.swing.JDialog;

/**
 * A dialog that does not close itself when the user closes it: ClosingFlagListener records the
 * request in closeRequested, for the code that owns the dialog to act on.
 */
class CloseableWindow extends JDialog {

    /**
     * Volatile, so a thread other than the one setting it sees the request.
     */
    volatile boolean closeRequested;

    CloseableWindow(Window owner, String title) {
        super(owner, title);
        setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
        addWindowListener(new ClosingFlagListener(this));
    }
}
