/*
 * Copies the on button's selected state into the take's scene chroma flag each time the button
 * fires an action.
 */
package com.melletia.motion.lineup;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ChromaToggleListener implements ActionListener {
    private ChromaKeyTool owner;

    ChromaToggleListener(ChromaKeyTool owner) {
        super();
        this.owner = owner;
    }

    public final void actionPerformed(ActionEvent e) {
        owner.take.getScene().setChromaOn(owner.onButton.isSelected());
    }
}
