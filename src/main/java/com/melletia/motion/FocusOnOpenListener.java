/*
 * Moves keyboard focus to a window's content pane as soon as that window is first opened.
 */
package com.melletia.motion;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.RootPaneContainer;

class FocusOnOpenListener extends WindowAdapter {
    final RootPaneContainer window;
    
    FocusOnOpenListener(final RootPaneContainer window) {
        this.window = window;
    }
    
    @Override
    public void windowOpened(WindowEvent e) {
        // Runs once per window, on the opened event, so keystrokes reach the content pane from the
        // start without the user clicking into it first.
        window.getContentPane().requestFocusInWindow();
    }        
}
