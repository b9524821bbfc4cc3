/*
 * Paints a filled, outlined box near the left end of a bar and hands a slightly larger click
 * rectangle to a mouse listener. The size hints depend on the frame's overlay: while the overlay
 * exists and has a parent, the height is fixed at barHeight and the width follows that parent;
 * otherwise every hint falls back to the superclass maximum size.
 */
package com.melletia.motion;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;

import javax.swing.JComponent;

/**
 * Horizontal bar that draws a small box and reacts to mouse clicks.
 */
public class ClickableBarComponent
extends JComponent
{
    MainFrame frame;
    int barHeight = 23;
    Rectangle hitArea;
    
    int offsetY = 0;
    
    public ClickableBarComponent( MainFrame frame )
    {
        this.frame = frame;
        // hitArea is only what gets painted; the listener receives mouseArea instead, which sits
        // one pixel right and down and is two pixels wider and taller.
        this.hitArea =
            new Rectangle( 8
                         , 0
                         , 18
                         , 14 );
        Rectangle mouseArea =
            new Rectangle( 9
                         , 1
                         , 20
                         , 16 );
        BarMouseListener ms = new BarMouseListener( this, mouseArea, frame );
        this.addMouseListener( ms );
    }
    @Override
    public Dimension getPreferredSize()
    {
        // Preferred and minimum sizes delegate to getMaximumSize when the overlay is missing or
        // detached, so all three hints then equal the superclass maximum.
        if ( this.frame.overlay == null || this.frame.overlay.getParent() == null )
        {
            return this.getMaximumSize();
        }
        return new Dimension( 700
                            , this.barHeight );
    }
    @Override
    public Dimension getMaximumSize()
    {
        if ( this.frame.overlay == null || this.frame.overlay.getParent() == null )
        {
            return super.getMaximumSize();
        }
        // The width tracks the overlay's parent, so a 900-pixel-wide parent gives a maximum of 900
        // by 23.
        return new Dimension( (int)this.frame.overlay.getParent().getWidth()
                            , this.barHeight );
    }
    @Override
    public Dimension getMinimumSize()
    {
        if ( this.frame.overlay == null || this.frame.overlay.getParent() == null )
        {
            return this.getMaximumSize();
        }
        return new Dimension( 500
                            , this.barHeight );
    }
    @Override
    protected void paintComponent( Graphics g )
    {
        Graphics2D g2 = (Graphics2D)g;
        
        g2.setColor( Theme.buttonFill );
        g2.fill( this.hitArea );
        
        g2.setColor( Theme.buttonBorder );
        g2.draw( this.hitArea );
        ImageUtil.drawCornerMarker( g2, this );
    }
}
