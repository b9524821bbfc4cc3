package com.melletia.motion.preview;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * Selects how the cinematography window shows its picture: 0 RGB, 1 grey, 2 clipped highlights,
 * 3 the live camera picture.
 */
final class ModeAction extends AbstractAction {

    private PreviewFrame window;
    private int mode;

    ModeAction(PreviewFrame window, int mode) {
        super();
        this.window = window;
        this.mode = mode;
    }

    public final void actionPerformed(ActionEvent e) {
        // The channel is set first, so setLiveMode(false) below sees a channel other than 3 and
        // keeps the one chosen instead of resetting it to RGB.
        window.imagePanel.setChannel(mode);
        if (mode == 3) {
            window.setLiveMode(true);
        } else if (window.isLiveMode()) {
            // Leaving live view shows the still of the current frame and pass again.
            window.setLiveMode(false);
            window.scheduleUpdate();
        }
    }
}
