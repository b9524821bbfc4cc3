/*
 * Horizontal header bar for a dialog section, with a left label, a 1x30 rigid area that sets the
 * minimum height, and trailing glue. Anything added after construction, such as ExposurePanel's
 * Add button, therefore sits at the right end. A black bottom rule and padding separate the bar
 * from the content below.
 */
package com.melletia.motion.dialog;

import java.awt.Color;
import java.awt.Dimension;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JLabel;
import javax.swing.SwingConstants;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.MatteBorder;

public final class SectionHeader extends Box
{
    public SectionHeader(String str)
    {
        super(BoxLayout.X_AXIS);

        JLabel label = new JLabel(str, SwingConstants.LEFT);
        label.setFont(com.melletia.motion.Theme.altFont15);

        this.add(Box.createHorizontalStrut(4));
        this.add(label);
        this.add(Box.createRigidArea(new Dimension(1,30)));
        this.add(Box.createHorizontalGlue());

        this.setBorder(new CompoundBorder(new MatteBorder(0,0,1,0,Color.BLACK),new EmptyBorder(0,10,10,10)));
    }
}
