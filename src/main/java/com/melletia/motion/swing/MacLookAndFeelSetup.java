package com.melletia.motion.swing;

import javax.swing.JDialog;
import javax.swing.JFrame;

/**
 * Mac OS X part of the look and feel setup, run right after the Quaqua look and feel is
 * installed.
 */
public final class MacLookAndFeelSetup {

    private MacLookAndFeelSetup() {
    }

    /**
     * Frames and dialogs keep the native Mac window decorations (the other platforms let the
     * look and feel draw them).
     */
    public static void apply() {
        // False keeps the native title bars. Only frames and dialogs created after this call take
        // it up, so it has to run before any window is built.
        JFrame.setDefaultLookAndFeelDecorated(false);
        JDialog.setDefaultLookAndFeelDecorated(false);
    }
}
