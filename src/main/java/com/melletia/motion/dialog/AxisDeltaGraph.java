/*
 * Component that plots one axis of a take: the absolute change in frame value between each pair of
 * consecutive frames in the scene's range. computeDeltas builds and caches the deltas and their
 * maximum, then repaints; the constructor calls it once. Painting clears to black and scales the
 * deltas so the largest reaches 90% of the height.
 */
package com.melletia.motion.dialog;

import com.melletia.motion.Take;
import com.melletia.motion.scene.AxisType;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;

public final class AxisDeltaGraph extends JComponent {

    private Take scene;
    private int axisIndex;

    private BasicStroke stroke;

    /**
     * Holds the absolute frame-to-frame differences as Double values, one for each frame after the
     * start frame.
     */
    private List deltas;
    private double maxDelta;

    public AxisDeltaGraph(Take scene, AxisType axisType, int axisIndex) {
        super();

        this.scene = scene;
        this.axisIndex = axisIndex;
        this.stroke = new BasicStroke(1.5f);

        computeDeltas();

    }

    protected void computeDeltas() {
        int startFrame = scene.getScene().getStartFrame();
        int endFrame = scene.getScene().getEndFrame();

        scene.updateFrameCache();

        maxDelta = 0;

        List deltas = new ArrayList();
        // The frame cache is refreshed above before any value is read. A range of N frames gives
        // N-1 deltas; e.g. values 2, 5, 4 give deltas 3 and 1 with maxDelta 3.
        double lastValue = scene.getFrameValue(startFrame, axisIndex);
        for(int i = startFrame + 1;i <= endFrame;i++) {
            double value = scene.getFrameValue(i, axisIndex);
            double delta = Math.abs(value - lastValue);
            deltas.add(new Double(delta));
            if(delta > maxDelta) maxDelta = delta;
            lastValue = value;
        }

        this.deltas = deltas;

        this.repaint();
    }

    protected void paintComponent(Graphics g) {
        Graphics2D g2d = (Graphics2D)g;
        g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);

        int height = this.getHeight();

        // just clear the background
        g2d.setColor(Color.BLACK);
        g2d.fillRect(0, 0, this.getWidth(), this.getHeight());

        // Nothing is drawn when there are no deltas or all are zero, which also avoids dividing by
        // a zero maxDelta.
        if(maxDelta > 0 && this.deltas.size() > 0) {

            g2d.setStroke(stroke);
            g2d.setColor(Color.BLUE);

            // draw frame values based on the maximum difference
            double factor = ((double)height * .9d) / maxDelta;
            // Each delta gets an equal slice of the width; e.g. a 200-wide component with 4 deltas
            // steps 50 pixels per point.
            double maxSlice = (double)this.getWidth() / (double)this.deltas.size();
            double lastX = 0;
            double lastY = (double)height - ((Double)deltas.get(0)) * factor;
            double x = 0;

            // Lines join consecutive points starting at x=0, so the last point sits one slice
            // short of the right edge.
            for(int i = 1;i < deltas.size();i++) {
                double delta = ((Double)deltas.get(i)).doubleValue();
                x += maxSlice;
                double y = (double)height - delta * factor;

                g2d.drawLine((int)lastX, (int)lastY, (int)x, (int)y);

                lastX = x;
                lastY = y;

            }
        }

    }
    
}
