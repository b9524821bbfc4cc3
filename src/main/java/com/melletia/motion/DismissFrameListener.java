/*
 * Mouse listener that hides and then disposes the given frame on any press over it.
 */
package com.melletia.motion;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JFrame;

class DismissFrameListener extends MouseAdapter {
    final JFrame frame;

    final StopMotionApp owner;

    DismissFrameListener(StopMotionApp owner, JFrame frame) {
        this.owner = owner;
        this.frame = frame;
    }

    @Override
    public void mousePressed(MouseEvent event) {
        frame.setVisible(false);
        // dispose releases the frame's native resources; the frame can still be shown again later.
        frame.dispose();

    }
}
