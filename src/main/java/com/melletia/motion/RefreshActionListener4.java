/*
 * On any action, writes the axis item's current value to its machine for that item's axis.
 */
package com.melletia.motion;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RefreshActionListener4 implements ActionListener {
    final AxisItem panel;

    RefreshActionListener4(AxisItem panel) {
        this.panel = panel;
    }

    public void actionPerformed(ActionEvent actionevent) {
        panel.machine.setAxisValue(panel.axis, panel.getCurrentValue());
    }
}
