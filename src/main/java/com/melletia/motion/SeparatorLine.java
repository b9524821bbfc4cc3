package com.melletia.motion;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

import javax.swing.JComponent;

public class SeparatorLine extends JComponent {

    public SeparatorLine() {
        // one pixel high: a row holding it does not grow when the panel gets taller
        setPreferredSize(new Dimension(1, 1));
        setMaximumSize(new Dimension(Short.MAX_VALUE, 1));
    }

    @Override
    protected void paintComponent(Graphics g) {
        g.setColor(Color.WHITE);
        g.drawLine(0, 0, getWidth(), 0);
    }
}
