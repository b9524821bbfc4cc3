/*
 * Action listener that calls perform() on the preview canvas's handler for each action event; it
 * holds the canvas and a component reference.
 */
package com.melletia.motion;

import javax.swing.JComponent;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ControlActionListener implements ActionListener {
    final PreviewCanvas owner;
    final JComponent panel;
    
    
    ControlActionListener(PreviewCanvas o, JComponent p) {
        owner = o;
        panel = p;
    }
    
    public void actionPerformed(ActionEvent e) {
        owner.handler.perform();
    }
}
