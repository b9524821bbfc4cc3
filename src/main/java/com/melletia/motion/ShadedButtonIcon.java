/*
 * Delegates icon painting to the preferences panel's paintShaded with a fixed factor of 0.5,
 * passing on the position it is given.
 */
package com.melletia.motion;

import java.awt.Graphics2D;

import javax.swing.AbstractButton;

class ShadedButtonIcon extends IconPainter {
    final PreferencesPanel outer;

    ShadedButtonIcon(PreferencesPanel panel, AbstractButton abstractbutton, int i, int j, boolean flag) {
        super(abstractbutton, i, j, flag);
        outer = panel;
    }

    @Override
    public void paintIcon(Graphics2D graphics2d, int i, int j) {
        outer.paintShaded(graphics2d, i, j, 0.5F);
    }
}
