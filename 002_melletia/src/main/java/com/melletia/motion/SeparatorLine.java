package com.melletia.motion;

import java.awt.Color;
import java.awt.Graphics;

import javax.swing.JComponent;

public class SeparatorLine extends JComponent {

    @Override
    protected void paintComponent(Graphics g) {
        g.setColor(Color.WHITE);
        g.drawLine(0, 0, getWidth(), 0);
    }
}
