package com.melletia.motion;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

import javax.swing.border.Border;
import javax.swing.border.TitledBorder;

/**
 * Visually, a titled border is an etched line, with some text to label it.  The text
 * may not have anti-aliasing applied.  This class will do that.
 *
 */
final class AntialiasedTitledBorder extends TitledBorder{
    /**
     * Construct border.
     * 
     * @param border
     *            line border
     * @param title
     *            label
     */
    AntialiasedTitledBorder(Border border,String title){
        super(border,title);
    }
    
    /**
     * Paints the border using anti aliasing for the text.
     * 
     * @param c the component for which this border is being painted
     * @param g the paint graphics
     * @param x the x position of the painted border
     * @param y the y position of the painted border
     * @param width the width of the painted border
     * @param height the height of the painted border
     */
    @Override
    public void paintBorder(final Component c,final Graphics g,final int x,final int y,final int width,final int height){
        final Graphics2D g2=(Graphics2D)g;
        g2.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING,RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        super.paintBorder(c,g2,x,y,width,height);
    }
    
}
