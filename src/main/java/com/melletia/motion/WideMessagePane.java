package com.melletia.motion;

import java.awt.Component;

import javax.swing.JOptionPane;

/**
 * A JOptionPane which allows additional horizontal space for its text.
 */
class WideMessagePane extends JOptionPane {

    final Component report;

    WideMessagePane(Component parent, Object msg, int type) {
        super(msg, type);
        this.report = parent;
    }

    @Override
    public int getMaxCharactersPerLineCount() {
        // Allow longer lines than the default.
        return 120;
    }

}
