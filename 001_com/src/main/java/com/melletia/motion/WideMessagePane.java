package com.melletia.motion;

import javax.swing.JOptionPane;

/**
 * A JOptionPane which allows additional horizontal space for its text.
 */
class WideMessagePane extends JOptionPane {

    final ErrorReport report;

    WideMessagePane(ErrorReport parent, Object msg, int type) {
        super(msg, type);
        this.report = parent;
    }

    @Override
    public int getMaxCharactersPerLineCount() {
        // Allow longer lines than the default.
        return 120;
    }

}
