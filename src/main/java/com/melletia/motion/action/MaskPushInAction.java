/*
 * Toggles the preview pane's mask push-in flag by reading it and writing its inverse, unless the
 * event is stale.
 */
package com.melletia.motion.action;

import java.awt.event.ActionEvent;

/**
 * MaskPushInAction toggles the mask push-in effect on the preview pane.
 */
public final class MaskPushInAction extends DragonAction {

    public MaskPushInAction(com.melletia.motion.StopMotionApp app) {
        super(app);

        putValue(NAME, "Mask Push-In");
    }

    public final void actionPerformed(ActionEvent e) {
        if (isStale(e)) {
            return;
        }

        // Any exception, including one caused by a missing animation window, is swallowed, so the
        // toggle quietly does nothing.
        try {
            com.melletia.motion.PreviewPane previewPane = app.getAnimationWindow().getViewPanel();

            previewPane.setMaskPushInEnabled(!previewPane.isMaskPushInEnabled());
        } catch (Exception ex) {
            // DO NOTHING
        }
    }
}
