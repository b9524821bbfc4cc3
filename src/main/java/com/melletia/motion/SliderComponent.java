/*
 * A fixed-size horizontal slider that keeps an int value between min and max and paints its own
 * track, knob and an optional centre ring. Mouse presses and drags convert the pointer x to a
 * value with xToValue, clamp it to the range and store it through setValue. setValue may snap the
 * value onto snapValue before paintComponent places the knob with valueToX. valueToX and xToValue
 * map between value and pixel along the same track, which is inset by half a knob at each end.
 */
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
 * A component which acts like a JSlider but where aesthetics can be customized
 * a lot more.
 */
public class SliderComponent extends JComponent 
  implements MouseListener, MouseMotionListener {
    
    int min;
    int max;
    int value;
    
    /**
     * These sizes are in pixels; width and height are read only once, by the constructor, to fix
     * the component's size.
     */
    int width = 183 ;
    int height = 28;
    int knobSize = 15;
    int ringInnerSize = 19;
    int ringOuterSize = 25;
    /**
     * When this is null no snapping happens; snapTolerance starts at 0, so until it is set a value
     * snaps only on an exact match.
     */
    Integer snapValue;
    int snapTolerance;
    
    boolean ringVisible;
    
    protected Color trackStartColor;
    protected Color trackEndColor;
    
    /**
     * These colours are static and public, so changing one affects every slider, and the change
     * shows at that slider's next repaint.
     */
    public static Color lineColor = Theme.shadeColor(125);
    public static Color ringColor = Theme.shadeColor(71);
    public static Color defaultStartColor = new Color(0x2A0707);
    public static Color defaultEndColor = new Color(0x6D1313);
    
    /**
     * Lets create the SliderComponent!
     * 
     * @param min The minimum value of the slider model.
     * @param max The maximum value of the slider model.
     * @param value The initial value of the slider model.
     */
    public SliderComponent(final int min, final int max, final int value) {
        super();
        this.min = min;
        this.max = max;
        this.value = value;
        this.ringVisible = true;
        
        this.trackStartColor = defaultStartColor;
        this.trackEndColor = defaultEndColor;
        
        // Preferred, minimum and maximum sizes are all the same, so layout managers that honour
        // these hints won't stretch or shrink the slider.
        final Dimension size = new Dimension(width, height);
        setPreferredSize(size);
        setMinimumSize(size);
        setMaximumSize(size);
        addMouseMotionListener(this);
        addMouseListener(this);
    }
    
    @Override
    protected void paintComponent(Graphics g2d) {
        final int midHeight = getHeight()/2;
        final int midWidth = getWidth()/2;
        
        // x is the knob's left edge, found by centring a knob of knobSize on the pixel that
        // valueToX gives.
        final int x = valueToX(getValue()) - knobSize/2;
        final int innerX = midWidth - ringInnerSize/2;
        final int outerX = midWidth - ringOuterSize/2;
        
        // The gradient runs from just below the middle to just above it, across the left half of
        // the knob.
        final GradientPaint paint = 
            new GradientPaint(3 + x, 6 + midHeight, trackStartColor, 
            3 + x + knobSize/2, -6 + midHeight, trackEndColor);
        
        final Graphics2D g = (Graphics2D) g2d;
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, 
          RenderingHints.VALUE_ANTIALIAS_ON);
        
        // The ring marks the component's horizontal centre no matter what the value is; it is
        // drawn as a filled outer circle with a background-coloured inner circle on top, leaving
        // only a band.
        if (ringVisible) {
            g.setColor(ringColor);
            g.fillOval(outerX, midHeight - ringOuterSize/2, ringOuterSize, 
              ringOuterSize);
            
            g.setColor(getBackground());
            g.fillOval(innerX, midHeight - ringInnerSize/2, ringInnerSize, 
              ringInnerSize);
        }
        
        // The track is two one-pixel lines, the black one drawn directly under the coloured one.
        g.setColor(lineColor);
        g.drawLine(0, midHeight, getWidth(), midHeight);
        
        g.setColor(Color.BLACK);
        g.drawLine(0, midHeight + 1, getWidth(), midHeight + 1);
        
        // A black disc one pixel lower than the knob is painted first, so it shows as a shadow
        // along the knob's bottom edge.
        g.setColor(Color.BLACK);
        g.fillOval(x, 1 + midHeight - knobSize/2, knobSize, knobSize);
        
        g.setPaint(paint);
        g.fillOval(x, midHeight - knobSize/2, knobSize, 
          knobSize);
    }
    
    /**
     * Retrieves the minimum value of this slider.
     * 
     * @return minimum value of this slider.
     */
    public int getMin() {
        return min;
    }
    
    /**
     * Retrieves the maximum value of this slider.
     * 
     * @return maximum value of this slider.
     */
    public int getMax() {
        return max;
    }
    
    /**
     * Retrieves the current value of this slider.
     * 
     * @return current value of this slider.
     */
    public int getValue() {
        return value;
    }
    
    /**
     * Sets the current value of this slider.
     * 
     * @param value New value for this slider.
     */
    public void setValue(final int value) {
        // Snapping and repainting happen only when the incoming value differs from the stored one;
        // for example, with snapValue 50 and tolerance 3, setValue(52) stores 50.
        if (this.value != value) {
            this.value = value;
            if (snapValue != null) {
                if (Math.abs(value - snapValue) <= snapTolerance) {
                    this.value = snapValue;
                }
            }
            repaint();
        }
    }
    
    public void setSnapValue(final Integer snapValue) {
        this.snapValue = snapValue;
    }
    
    public void setSnapTolerance(final int snapTolerance) {
        this.snapTolerance = snapTolerance;
    }
    
    public void setRingVisible(final boolean ringVisible) {
        this.ringVisible = ringVisible;
    }
    
    public void setGradientColors(final Color start, final Color end) {
        trackStartColor = start;
        trackEndColor = end;
    }
    
    public int valueToX(final int value) {
        final int px = value - getMin();
        final int sliderWidth = getWidth() - knobSize;
        final int range = max - min;
        // Example with width 183, knobSize 15, min 0, max 100 and value 50: px 50, sliderWidth
        // 168, 50*168/100 = 84, so the result is 7 + 84 = 91.
        return knobSize/2 + Math.round(px*sliderWidth/(float) range);
    }
    
    public int xToValue(final int x) {
        final int px = x - knobSize/2;
        final int sliderWidth = getWidth() - knobSize;
        final int range = max - min;
        // This reverses valueToX: x 91 gives px 84, and 84*100/168 rounds to 50, so the result is
        // 0 + 50 = 50.
        return min + Math.round(px*range/(float) sliderWidth);        
    }

    public void mouseDragged(final MouseEvent e) {
        final int val = xToValue(e.getX());
        // The raw value can fall outside the range when the pointer is beyond either end of the
        // track, so it is clamped to [min, max] before it is stored.
        setValue(Math.min(getMax(),Math.max(getMin(), val)));
        // Paints right away, not through a queued repaint, so the knob keeps up with the pointer
        // during a drag.
        paintImmediately(0, 0, getWidth(), getHeight());
    }
    
    public void mouseMoved(final MouseEvent e) {
    }
    
    public void mouseClicked(final MouseEvent e) {
    }
    
    public void mouseEntered(final MouseEvent e) {
    }
    
    public void mouseExited(final MouseEvent e) {
    }
    
    public void mousePressed(final MouseEvent e) {
        // A press runs the same logic as a drag, so clicking anywhere on the track jumps the knob
        // to that spot.
        mouseDragged(e);
    }
    
    public void mouseReleased(final MouseEvent e) {
    }
}
