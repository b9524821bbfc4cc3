/*
 * Swing listener that copies the mask panel's push-in toggle state into the preview pane, then
 * asks the mask panel to update itself.
 */
package com.melletia.motion;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ApplyOptionAction implements ActionListener {
    final PreviewPane target;
    final MaskPanel dialog;
    
    ApplyOptionAction(MaskPanel t, PreviewPane p) {
        dialog = t;
        target = p;
    }
    
    public void actionPerformed(ActionEvent ae) {
        target.setMaskPushInEnabled(dialog.pushInToggle.isSelected());
        dialog.update();
    }
}
