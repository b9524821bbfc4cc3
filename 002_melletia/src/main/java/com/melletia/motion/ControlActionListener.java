package com.melletia.motion;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ControlActionListener implements ActionListener {
    final PreviewCanvas owner;
    final PreviewCanvasOwner panel;
    
    
    ControlActionListener(PreviewCanvas o, PreviewCanvasOwner p) {
        owner = o;
        panel = p;
    }
    
    public void actionPerformed(ActionEvent e) {
        owner.handler.perform();
    }
}
