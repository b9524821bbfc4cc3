/*
 * Forwards every action event to its owning DraggablePanel as a selection of the index given at
 * construction.
 */
package com.melletia.motion;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class IndexedActionListener implements ActionListener {
    int index;
    final DraggablePanel owner;

    public IndexedActionListener(DraggablePanel jPanel, int index) {
        owner = jPanel;
        this.index = index;
    }

    public void actionPerformed(ActionEvent e) {
        owner.selectIndex(index);
    }
}
