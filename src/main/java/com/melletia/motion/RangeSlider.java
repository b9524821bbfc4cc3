package com.melletia.motion;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

import javax.swing.JComponent;

/**
 * The Class RangeSlider.
 */
public class RangeSlider extends JComponent implements MouseListener, MouseMotionListener {

    /** The min value. */
    int minValue,

    /** The max value. */
    maxValue,

    /** The value. */
    value,

    /** The track width. */
    trackWidth = 183,

    /** The track height. */
    trackHeight = 28,

    /** The thumb size. */
    thumbSize = 15,

    /** The ring size. */
    ringSize = 19,

    /** The outer size. */
    outerSize = 25,

    /** The snap tolerance. */
    snapTolerance;

    /** The snap value. */
    Integer snapValue;

    /** The show ring. */
    boolean showRing;

    /** The track color. */
    public static Color trackColor = Theme.shade(125);

    /** The outer color. */
    public static Color outerColor = Theme.shade(71);

    /** The gradient start. */
    public static Color gradientStart = new Color(43, 7, 7);

    /** The gradient end. */
    public static Color gradientEnd = new Color(103, 18, 18);

    /**
     * Instantiates a new range slider.
     * 
     * @param minValue
     *            the min value
     * @param maxValue
     *            the max value
     * @param value
     *            the value
     */
    public RangeSlider(final int minValue, final int maxValue, final int value) {
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.value = value;
        showRing = true;

        final Dimension size = new Dimension(trackWidth, trackHeight);
        setPreferredSize(size);
        setMinimumSize(size);
        setMaximumSize(size);
        addMouseMotionListener(this);
        addMouseListener(this);
    }

    @Override
    protected void paintComponent(final Graphics g) {
        final int ty = getHeight() / 2;
        final int centerX = getWidth() / 2;
        int tx = valueToX(getValue()) - thumbSize / 2;
        final int ringTX = centerX - ringSize / 2;
        final int outerTX = centerX - outerSize / 2;
        final GradientPaint paint = new GradientPaint(tx + 3, ty + 6, RangeSlider.gradientStart, tx + 3 + thumbSize / 2, ty - 6, RangeSlider.gradientEnd);

        Graphics2D g2d = (Graphics2D) g;
        g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);

        if (showRing) {
            g2d.setColor(RangeSlider.outerColor);
            g2d.fillOval(outerTX, ty - outerSize / 2, outerSize, outerSize);
            g2d.setColor(this.getBackground());
            g2d.fillOval(ringTX, ty - ringSize / 2, ringSize, ringSize);
        }

        g2d.setColor(RangeSlider.trackColor);
        g2d.drawLine(0, ty, getWidth(), ty);

        g2d.setColor(Color.BLACK);
        g2d.drawLine(0, ty + 1, getWidth(), ty + 1);

        g2d.setColor(Color.BLACK);
        g2d.fillOval(tx, ty - thumbSize / 2 + 1, thumbSize, thumbSize);

        g2d.setPaint(paint);
        g2d.fillOval(tx, ty - thumbSize / 2, thumbSize, thumbSize);
    }

    /**
     * Gets the min value.
     * 
     * @return the min value
     */
    public int getMinValue() {
        return minValue;
    }

    /**
     * Gets the max value.
     * 
     * @return the max value
     */
    public int getMaxValue() {
        return maxValue;
    }

    /**
     * Gets the value.
     * 
     * @return the value
     */
    public int getValue() {
        return value;
    }

    /**
     * Sets the value.
     * 
     * @param value
     *            the value
     */
    public void setValue(final int value) {
        if (this.value != value) {
            this.value = value;
            if (snapValue != null && Math.abs(value - snapValue) <= snapTolerance) {
                this.value = snapValue;
            }

            repaint();
        }
    }

    /**
     * Sets the snap value.
     * 
     * @param value
     *            the new snap value
     */
    public void setSnapValue(final Integer value) {
        snapValue = value;
    }

    /**
     * Sets the snap tolerance.
     * 
     * @param value
     *            the new snap tolerance
     */
    public void setSnapTolerance(final int value) {
        snapTolerance = value;
    }

    /**
     * Value to x.
     * 
     * @param value
     *            the value
     * @return the int
     */
    public int valueToX(final int value) {
        final int vDiff = value - getMinValue();
        final int xDiff = getWidth() - thumbSize;
        final int vRange = maxValue - minValue;
        return thumbSize / 2 + Math.round(vDiff * xDiff / (float) vRange);
    }

    /**
     * X to value.
     * 
     * @param x
     *            the x
     * @return the int
     */
    public int xToValue(final int x) {
        final int xDiff = x - thumbSize / 2;
        final int vRange = getWidth() - thumbSize;
        final int vDiff = maxValue - minValue;
        return minValue + Math.round(xDiff * vDiff / (float) vRange);
    }

    public void mouseDragged(final MouseEvent me) {
        final int value = xToValue(me.getX());
        final int minValue = Math.max(getMinValue(), value);

        setValue(Math.min(getMaxValue(), minValue));
        paintImmediately(0, 0, getWidth(), getHeight());
    }

    public void mouseMoved(final MouseEvent me) {
    }

    public void mouseClicked(final MouseEvent me) {
    }

    public void mouseEntered(final MouseEvent me) {
    }

    public void mouseExited(final MouseEvent me) {
    }

    public void mousePressed(final MouseEvent me) {
        mouseDragged(me);
    }

    public void mouseReleased(final MouseEvent me) {
    }
}
