/*
 * Runs the project window's query on every action event, ignoring the event itself.
 */
package com.melletia.motion;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class QueryActionListener implements ActionListener {
    final ProjectWindow owner;

    QueryActionListener(ProjectWindow owner) {
        this.owner = owner;
    }

    public void actionPerformed(ActionEvent event) {
        owner.runQuery();
    }
}
