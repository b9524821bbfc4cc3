/*
 * Action that steps the frame's mode through 0, 1 and 2 and back to 0.
 */
package com.melletia.motion;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class CycleModeAction extends AbstractAction {
    final MainFrame editor;

    CycleModeAction(MainFrame frame) {
        this.editor = frame;
    }

    public void actionPerformed(ActionEvent evt) {
        // The modulo wraps the last mode: mode 2 becomes (2+1)%3 = 0.
        editor.setMode((editor.getMode() + 1) % 3);
    }
}
