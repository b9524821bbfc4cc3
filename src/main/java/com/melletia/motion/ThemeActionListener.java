/*
 * Action listener for one theme choice. It sets the blend mode in the settings based on its index,
 * makes sure the value model is not left at 0, and then gives keyboard focus back to the editor's
 * content pane.
 */
package com.melletia.motion;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import com.melletia.motion.widget.BlendMode;

class ThemeActionListener implements ActionListener {
    int themeIndex;
    final PreferencesPanel owner;

    public ThemeActionListener(PreferencesPanel owner, int themeIndex) {
        this.owner = owner;
        this.themeIndex = themeIndex;
    }

    public void actionPerformed(ActionEvent e) {
        int guard = GlobalFlags.guard;
        // With guard at 0, the chain maps index 0 to NORMAL, 1 to DARK and 2 to LIGHT; any other
        // index falls to the else branch and gets DIFFERENCE.
        apply:
        {
            if (themeIndex == 0) {
                owner.app.getSettings().setBlendMode(BlendMode.NORMAL);
                if (guard == 0) break apply;
            }
            if (themeIndex == 1) {
                owner.app.getSettings().setBlendMode(BlendMode.DARK);
                if (guard == 0) break apply;
            }
            if (themeIndex == 2) {
                owner.app.getSettings().setBlendMode(BlendMode.LIGHT);
                if (guard != 0) {
                    owner.app.getSettings().setBlendMode(BlendMode.DIFFERENCE);
                }
            }
            else {

                owner.app.getSettings().setBlendMode(BlendMode.DIFFERENCE);
            }
        }
        // A value of 0 is raised to 50, so picking a theme never leaves the value model at zero;
        // any other value is kept.
        boolean unset = owner.valueModel.getValue() == 0;
        if (unset) {
            owner.valueModel.setValue(50);
        }
        owner.app.getEditor().getContentPane().requestFocus();
    }
}
