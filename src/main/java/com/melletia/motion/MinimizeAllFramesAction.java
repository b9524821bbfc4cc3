/*
 * A menu action that iconifies every visible Frame in the process, found through Frame.getFrames;
 * hidden frames are left as they are.
 */
package com.melletia.motion;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class MinimizeAllFramesAction implements ActionListener {
    
    MinimizeAllFramesAction (final MenuBarFactory host) {
    }
    
    public final void actionPerformed (final ActionEvent evt) {
        Frame[] frames = Frame.getFrames();
        for (Frame frame : frames) {
            if (frame.isVisible()) {
                frame.setState(Frame.ICONIFIED);
            }
        }
    }
}
