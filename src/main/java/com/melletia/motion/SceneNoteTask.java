/*
 * Shows the stored message in an information dialog over the animation window's view panel, titled
 * with the stored frame number, e.g. frame 12 gives "SCENE NOTE - FRAME 12".
 */
package com.melletia.motion;

import javax.swing.JOptionPane;

final class SceneNoteTask implements Runnable {
    
    private String message;
    private int    frame;
    private OverlayPanel owner;
    
    SceneNoteTask (final OverlayPanel owner, final String message, final int frame) {
        this.owner     = owner;
        this.message   = message;
        this.frame     = frame;
    }
    
    public final void run() {
        MainFrame mainFrame = owner.frame;
        JOptionPane.showMessageDialog(mainFrame.app.getAnimationWindow().getViewPanel(), message, "SCENE NOTE - FRAME " + frame, JOptionPane.INFORMATION_MESSAGE, StopMotionApp.getAppIcon());
    }
}
