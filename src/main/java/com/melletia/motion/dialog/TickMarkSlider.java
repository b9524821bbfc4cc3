/*
 * Value slider that draws short white tick marks at given x pixel positions along its bottom edge.
 * It asks the audio editor to redo its layout whenever its value is set.
 */
package com.melletia.motion.dialog;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;

import com.melletia.motion.ValueSlider;

final class TickMarkSlider extends ValueSlider {

    private int[] tickPositions;
    private AudioEditorPanel panel;

    TickMarkSlider(AudioEditorPanel editor, int slnOrientation, int slnMin, int slnMax, int slnValue, int[] tickPositions) {
        super(slnOrientation,slnMin,slnMax,104);

        this.panel = editor;
        this.tickPositions = tickPositions;

    }

    @Override
    protected void paintComponent(Graphics g) {
        Graphics2D g2d = (Graphics2D)g;

        super.paintComponent(g2d);

        g2d.setColor(Color.WHITE);

        for(int tickPosition: tickPositions) {
            // Each tick covers rows height-3 to height-1 and is drawn after the slider itself, so
            // it stays on top.
            g2d.drawLine(tickPosition, getHeight()-1, tickPosition, getHeight()-3);
        }

    }

    @Override
    public void setValue(int n) {
        super.setValue(n);

        // Runs after the superclass stores the value, so the editor lays out using the new value.
        panel.updateLayout();
    }

}
