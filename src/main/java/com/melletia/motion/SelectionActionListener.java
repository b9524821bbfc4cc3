/*
 * Selects the canvas panel's current hoverIndex, boxed as Integer, on each action event.
 */
package com.melletia.motion;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SelectionActionListener implements ActionListener {
    final CanvasPanel owner;

    SelectionActionListener(CanvasPanel owner) {
        this.owner = owner;
    }

    public void actionPerformed(ActionEvent event) {
        owner.selection.select(Integer.valueOf(owner.hoverIndex));
    }
}
