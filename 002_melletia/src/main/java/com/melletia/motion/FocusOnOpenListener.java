package com.melletia.motion;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class FocusOnOpenListener extends WindowAdapter {
    final MainWindow window;
    
    FocusOnOpenListener(final MainWindow window) {
        this.window = window;
    }
    
    @Override
    public void windowOpened(WindowEvent e) {
        window.getContentPane().requestFocusInWindow();
    }        
}
