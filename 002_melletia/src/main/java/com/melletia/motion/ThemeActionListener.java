package com.melletia.motion;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ThemeActionListener implements ActionListener {
    int themeIndex;
    final PreferencesPanel owner;

    public ThemeActionListener(PreferencesPanel owner, int themeIndex) {
        this.owner = owner;
        this.themeIndex = themeIndex;
    }

    public void actionPerformed(ActionEvent e) {
        int guard = ControlFlags.guard;
        apply:
        {
            if (themeIndex == 0) {
                owner.app.getView().setDisplayMode(DisplayMode.NORMAL);
                if (guard == 0) break apply;
            }
            if (themeIndex == 1) {
                owner.app.getView().setDisplayMode(DisplayMode.DARK);
                if (guard == 0) break apply;
            }
            if (themeIndex == 2) {
                owner.app.getView().setDisplayMode(DisplayMode.LIGHT);
                if (guard != 0) {
                    owner.app.getView().setDisplayMode(DisplayMode.DIFFERENCE);
                }
            }
            else {

                owner.app.getView().setDisplayMode(DisplayMode.DIFFERENCE);
            }
        }
        boolean unset = owner.valueModel.getValue() == 0;
        if (unset) {
            owner.valueModel.setValue(50);
        }
        owner.app.getMainWindow().getFrame().getContentPane().requestFocus();
    }
}
