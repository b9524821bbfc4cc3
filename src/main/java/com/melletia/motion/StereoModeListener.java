/*
 * When the stereo mode combo fires, stores the selected item's mode on the take's scene and posts
 * a DepthUpdateTask for the panel.
 */
package com.melletia.motion;

import com.melletia.motion.event.EventBus;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class StereoModeListener implements ActionListener {
        final StereoPanel panel;

        StereoModeListener(final StereoPanel panel) {
            super();
            this.panel = panel;
        }

        public void actionPerformed(final ActionEvent actionEvent) {
            // The combo must hold a non-null StereoModeItem selection, or the cast or the call
            // fails.
            final int mode = ((StereoModeItem)this.panel.stereoModeCombo.getSelectedItem()).getMode();
            this.panel.take.getScene().setStereoMode(mode);
            EventBus.post(new DepthUpdateTask(this.panel));
        }
    }
