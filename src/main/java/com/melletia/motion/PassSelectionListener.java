/*
 * Switches the panel to the pass chosen in its selector, and ignores events while the panel's
 * updating flag is set.
 */
package com.melletia.motion;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class PassSelectionListener implements ActionListener {
    final PassPanel panel;

    PassSelectionListener(PassPanel panel) {
        this.panel = panel;
    }

    public void actionPerformed(ActionEvent e) {
        if(!panel.updating) {
            Integer selected = (Integer) panel.passSelector.getValue();
            if(selected != null) {
                int pass = selected;
                // Passes are 1-based. With three passes, only values 1 to 3 other than the current
                // pass are applied, so 0 or 4 is ignored.
                if(pass != panel.currentPass && pass >= 1 && pass <= panel.sceneModel.getScene().sizeOfPassArray()) {
                    panel.selectPass(pass);
                }
            }
        }
    }
}
