/*
 * Action listener tied to one fixed index: every action event, whatever it holds, makes the owning
 * panel select that index.
 */
package com.melletia.motion;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ButtonActionListener implements ActionListener {
    int index;
    final DraggablePanel owner;

    public ButtonActionListener(DraggablePanel owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        owner.select(index);
    }
}
