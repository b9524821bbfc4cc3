/*
 * Sends both drag and move events, unchanged, to one static handler along with the owner; the
 * handler gets no separate sign of which kind occurred.
 */
package com.melletia.motion;

import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;

class ForwardingMouseMotionListener implements MouseMotionListener {

    final ModeConstants owner;

    ForwardingMouseMotionListener(ModeConstants owner) {
        this.owner = owner;
    }

    public void mouseDragged(MouseEvent me) {
        ModeConstants.handleMouse(owner, me);
    }

    public void mouseMoved(MouseEvent me) {
        ModeConstants.handleMouse(owner, me);
    }
}
