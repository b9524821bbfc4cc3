/*
 * Action listener that forwards every action event to the handler's confirm(), without reading the
 * event itself.
 */
package com.melletia.motion;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ConfirmAction implements ActionListener {
    
    final Presenter2 handler;
    
    ConfirmAction(Presenter2 h) {
        handler = h;
    }
    
    public void actionPerformed(ActionEvent e) {
        handler.confirm();
    }
}
