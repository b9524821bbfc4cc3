package com.melletia.motion;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ControlActionListener implements ActionListener {
    final PreviewCanvas owner;
    final Settings panel;
    
    
    ControlActionListener(PreviewCanvas o, Settings p) {
        owner = o;
        panel = p;
    }
    
    public void actionPerformed(ActionEvent e) {
        owner.handler.perform();
    }
}
