/*
 * Handles clicks on the button bar: a click in playBounds starts playback and ends handling unless
 * GlobalFlags.flag is set; a click in stopBounds logs and stops.
 */
package com.melletia.motion;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class PreviewMouseListener extends MouseAdapter {
    PreviewMouseListener(ButtonBar buttonBar, ControlPanel2 panel) {
        buttons = buttonBar;
        this.panel = panel;
    }

    @Override
    public void mouseClicked(MouseEvent e) {
        if (buttons.playBounds.contains(e.getPoint())) {
            buttons.play();
            // When the flag is set, a point inside both areas triggers play and then stop.
            if (!GlobalFlags.flag) {
                return;
            }
        }
        if (buttons.stopBounds.contains(e.getPoint())) {
            Dragon.logger.info(logMessage);
            buttons.stop();
        }
    }

    final ControlPanel2 panel;
    final ButtonBar buttons;

    private static final String logMessage = "";
}
