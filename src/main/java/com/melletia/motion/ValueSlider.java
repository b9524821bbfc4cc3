/*
 * Horizontal slider that draws a track, an optional circular marker and a knob, and maps values to
 * pixels linearly between knobSize/2 and width-knobSize/2. Mouse presses and drags turn the
 * pointer's x into a value and pass it to applyValue. applyValue clamps the value to the range and
 * snaps it to the marker when it is within snapTolerance. It then notifies every change listener
 * and repaints.
 */
package com.melletia.motion;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.Stroke;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class ValueSlider extends JComponent implements MouseListener, MouseMotionListener{
    protected int               minimum;
    protected int               maximum;
    protected int               value;
    /**
     * Extended modifiers of the latest press, drag or release, recorded even while disabled.
     */
    protected int               modifiers;
    protected boolean           opaque;

    /**
     * Knob diameter, and also the margin at both ends of the value-to-pixel mapping.
     */
    protected int               knobSize  = 10;
    protected int               dotSize   = 16;
    /**
     * Null means no marker is drawn and no snapping happens.
     */
    protected Integer           marker;
    /**
     * Stays 0 unless set, and then only an exact match snaps.
     */
    protected int               snapTolerance;
    protected boolean           arrowVisible;

    /**
     * True from a press or drag until the next release.
     */
    protected boolean           dragging;

    protected Color             thumbColor       = Color.WHITE;
    protected Color             dotColor          = Theme.gray(120);
    protected Color             knobStartColor    = new Color(20, 20, 20);
    protected Color             knobEndColor      = new Color(220, 220, 220);
    protected Color             trackColor        = Theme.gray(100);
    protected Color             disabledDotColor  = Theme.gray(60);
    protected Color             disabledKnobStartColor  = new Color(20, 20, 20);
    protected Color             disabledKnobEndColor    = new Color(120, 120, 120);
    protected BasicStroke       stroke;
    protected BufferedImage     arrowImage;

    protected List<ChangeListener> changeListeners;

    /** resource name of the arrow image */
    private static final String ARROW_IMAGE_NAME = decode("");

    /**
     * Default width is 100 and default height is 14.
     */
    public ValueSlider(int minimum, int maximum, int value){
        this(minimum, maximum, value, 100);
    }

    public ValueSlider(int minimum, int maximum, int value, int width){
        this(minimum, maximum, value, width, 14);
    }

    public ValueSlider(int minimum, int maximum, int value, int width, int height){
        this.minimum 	= minimum;
        this.maximum = maximum;
        this.value       = value;
        stroke    		= new BasicStroke(3);
        opaque   	= false;
        arrowVisible = false;
        // If loading fails, arrowImage stays null.
        try{
            arrowImage = ImageUtil.loadImage(ARROW_IMAGE_NAME);
        } catch (IOException e){
            // no arrow
        }
        // Preferred, minimum and maximum size are set equal, so layouts keep the size fixed.
        final Dimension dimension = new Dimension(width, height);
        setPreferredSize(dimension);
        setMinimumSize(dimension);
        setMaximumSize(dimension);
        addMouseMotionListener(this);
        addMouseListener(this);
        changeListeners = new ArrayList<ChangeListener>();
    }

    public void addChangeListener(ChangeListener changeListener){
        changeListeners.add(changeListener);
    }
    
    public void setKnobColor(Color color){
        knobStartColor = color;
    }
    public void setKnobHighlightColor(Color color){
        knobEndColor = color;
    }

    @Override
    protected void paintComponent(Graphics g){
        // Left edge of the knob, offset so that the knob is centred on the value's pixel.
        final int x = valueToX(getCurrentValue()) - knobSize / 2;
        final Graphics2D g2 = (Graphics2D) g;
        g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        if (opaque){
            g2.setBackground(getBackground());
            g2.fillRect(0, 0, getWidth(), getHeight());
        }
        // The marker is painted first, so the track and knob are drawn over it.
        if (marker != null){
            paintMarker(g2);
        }
        paintTrack(g2);
        paintKnob(g2, x);
    }

    protected void paintTrack(Graphics2D g2){
        final int y = getHeight() / 2;
        // draw horizontal line
        g2.setColor(isEnabled() ? thumbColor : trackColor);
        // Arrow mode fills a wedge that narrows from the right end (9 pixels tall) to a point at
        // the left middle. The normal mode draws a coloured line with a black line just below it.
        if (arrowVisible){
            final int x2 = getWidth() - knobSize / 2;
            final int[] xs = new int[] { 0, x2, x2 };
            final int[] ys = new int[] { y, y - 5, y + 4 };
            final int np = 3;
            g2.fillPolygon(xs, ys, np);
        } else {
            g2.drawLine(0, y, getWidth(), y);
            g2.setColor(Color.BLACK);
            g2.drawLine(0, y + 1, getWidth(), y + 1);
        }
    }

    protected void paintMarker(Graphics2D g2){
        final int y = getHeight() / 2;
        // Draw circle
        final Stroke oldStroke = g2.getStroke();
        g2.setColor(isEnabled() ? dotColor : disabledDotColor);

        g2.setStroke(stroke);
        // Circle of diameter dotSize centred on the marker's position; the previous stroke is
        // restored after it.
        g2.drawOval(valueToX(marker) - dotSize / 2, y - dotSize / 2, dotSize, dotSize);
        g2.setStroke(oldStroke);
    }

    protected void paintKnob(Graphics2D g2, final int x){
        final int y = getHeight() / 2;

        if (arrowVisible){
            g2.drawImage(arrowImage, x, y - 3, this);
        } else{
            // Draw the knob itself
            g2.setPaint(new GradientPaint(x + 3, y + 6, isEnabled() ? knobStartColor
                    : disabledKnobStartColor, x + knobSize / 2 + 3, y - 6, isEnabled() ? knobEndColor
                    : disabledKnobEndColor));
            g2.fillOval(x, y - knobSize / 2, knobSize, knobSize);
        }
    }

    public int getMinimum(){
        return minimum;
    }

    public void setMinimum(int minimum){
        this.minimum = minimum;
    }

    public int getMaximum(){
        return maximum;
    }

    public void setMaximum(int maximum){
        this.maximum = maximum;
    }

    /**
     * Minimum and maximum are set first, so the value is clamped to the new range. The setters
     * alone neither re-clamp the value nor repaint.
     */
    public void setRangeAndValue(int minimum, int maximum, int value){
        setMinimum(minimum);
        setMaximum(maximum);
        setValue(value);
        repaint();
    }

    public int getValue(){
        return getCurrentValue();
    }

    public void setValue(int value){
        applyValue(value);
    }

	public int getCurrentValue() {
		return value;
	}

    /**
     * Updates the value, inform any listeners and repaint the slider.
     * 
     * @param newValue new value
     */
    public void applyValue(int newValue) {
        // Example: range 0..100, marker 50, tolerance 3. A newValue of 52 is stored as 50. The
        // change test uses the value before snapping, so listeners fire even when the snapped
        // result equals the old value.
        newValue = Math.max(getMinimum(), newValue);
        newValue = Math.min(getMaximum(), newValue);
        if (value != newValue) {
            value = newValue;
            if (marker != null) {
                // magnetize value if it is closer enough to marker
                if (Math.abs(newValue - marker) <= snapTolerance) {
                    value = marker;
                }
            }
            // fire a change event
            for (ChangeListener listener : changeListeners ){
                // A new event is created for each listener.
                listener.stateChanged(new ChangeEvent(this));
            }
			repaint();
        }
    }

    public void setMarker(Integer marker){
        this.marker = marker;
        // Height becomes 20 so the 16-pixel marker circle fits; the width is kept.
        final Dimension dimension = new Dimension(getPreferredSize().width, 20);
        setPreferredSize(dimension);
        setMinimumSize(dimension);
        setMaximumSize(dimension);
    }

    public void setSnapTolerance(int snapTolerance){
        this.snapTolerance = snapTolerance;
    }

    public int valueToX(int value){
        // Example: range 0..100, width 110, knobSize 10. Value 50 gives 5 + 50*100/100 = 55. The
        // offset times the track width is computed in int before the float division.
        return (int) Math.round(knobSize / 2.0 + ((value - getMinimum()) * (getWidth() - knobSize) / (float) (maximum - minimum)));
    }

    public int xToValue(int x){
        // Inverse of valueToX: x 55 with the same numbers gives 0 + round(50*100/100) = 50.
        return minimum + (int) Math.round((x - knobSize / 2.0) * (maximum - minimum) / (getWidth() - knobSize));
    }

    public void mouseDragged(MouseEvent e){
        modifiers = e.getModifiersEx();
        if (!isEnabled()){
            return;
        }
        dragging = true;
        // Clamped here and again in applyValue. paintImmediately redraws at once, during the drag,
        // rather than queueing a repaint.
        setValue(Math.min(getMaximum(), Math.max(getMinimum(), xToValue(e.getX()))));
        paintImmediately(0, 0, getWidth(), getHeight());
    }

    public void mouseMoved(MouseEvent e){
    }

    public void mouseClicked(MouseEvent e){
    }

    public void mouseEntered(MouseEvent e){
    }

    public void mouseExited(MouseEvent e){
    }

    public void mousePressed(MouseEvent e){
        modifiers = e.getModifiersEx();
        if (!isEnabled()){
            return;
        }
        // A press is handled as a drag, so a click makes the knob jump to the pointer.
        mouseDragged(e);
    }

    public void mouseReleased(MouseEvent e){
        modifiers = e.getModifiersEx();
        // Cleared even while disabled, so dragging cannot stay set after a release.
        dragging = false;
    }

    public int getModifiers(){
        return modifiers;
    }

    public void setThumbColor(Color color){
        this.thumbColor = color;
    }

    public boolean isDragging(){
        return dragging;
    }

    public void setArrowVisible(boolean b){
        arrowVisible = b;
        if (b){
            // Turning the arrow off does not restore the previous thumb colour.
            thumbColor = Theme.tint(70);
        }
    }

    /**
     * Decode an obfuscated string constant.
     */
    private static String decode(String encoded){
        // XORs each character with one of five keys chosen by its index modulo 5. Because XOR is
        // its own inverse, the same routine both encodes and decodes.
        char[] chars = encoded.toCharArray();
        for (int i = 0; i < chars.length; i++){
            int key;
            switch (i % 5){
                case 0:
                    key = 17;
                    break;
                case 1:
                    key = 100;
                    break;
                case 2:
                    key = 105;
                    break;
                case 3:
                    key = 32;
                    break;
                default:
                    key = 60;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        return new String(chars).intern();
    }
}
