/*
 * Paints a flat background, a centred text label and a small filled triangle in the lower right
 * corner. paintComponent clears the whole area, draws the label through drawLabel, then builds the
 * triangle from the current width and height, so the triangle follows resizing. The text field
 * must be set before the first paint, because drawLabel calls endsWith on it.
 */
package com.melletia.motion;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Polygon;
import java.awt.RenderingHints;
import java.awt.geom.Rectangle2D;

import javax.swing.BorderFactory;
import javax.swing.JComponent;

public class PercentIndicator extends JComponent
{
    String text;
    Color color = new Color( 106, 106, 106 );
    int arrowSize = 5;
    int arrowInset = 1;
    int arrowBottom = 4;
    
    public PercentIndicator()
    {
        this.setBorder( BorderFactory.createEmptyBorder() );
    }
    @Override
    protected void paintComponent( Graphics g )
    {
        Graphics2D g2 = (Graphics2D)g;
        
        // anti-alias
        g2.setRenderingHint( RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON );
        g2.setRenderingHint( RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON );
        
        // fill background
        g2.setColor( Theme.panelBackground );
        g2.fillRect( 0, 0, this.getWidth(), this.getHeight() );
        
        // draw text
        this.drawLabel( g2 );
        
        // draw arrow
        g2.setColor( this.color );
        Polygon arrow = new Polygon();
        // For a 60 by 20 component, arrowLeft is 54, arrowTop 16, arrowRight 59 and the local
        // arrowBottom 11. This gives the points (54,16), (59,16) and (59,11).
        int arrowLeft = this.getWidth() - ( this.arrowInset + this.arrowSize );
        int arrowTop = this.getHeight() - this.arrowBottom;
        arrow.addPoint( arrowLeft, arrowTop );
        int arrowRight = (int)this.getWidth() - this.arrowInset;
        arrow.addPoint( arrowRight, arrowTop );
        int arrowBottom = (int)this.getHeight() - ( this.arrowBottom + this.arrowSize );
        arrow.addPoint( arrowRight, arrowBottom );
        g2.fillPolygon( arrow );
    }
    protected void drawLabel( Graphics2D g2 )
    {
        String valToShow = this.text;
        // The centring width is measured on the text without a trailing percent sign and with the
        // metrics font. The full text is then drawn in the indicator font.
        if ( valToShow.endsWith( "%" ) )
        {
            valToShow = valToShow.substring( 0, valToShow.length() - 1 );
        }
        FontMetrics valRendering = g2.getFontMetrics( Theme.metricsFont );
        Rectangle2D bounds = valRendering.getStringBounds( valToShow, g2 );
        int x = ( this.getWidth() - (int)bounds.getWidth() ) / 2;
        // The baseline sits 8 pixels above the bottom edge, whatever the component's height.
        int y = this.getHeight() - 8;
        g2.setColor( Theme.textColor );
        g2.setFont( Theme.indicatorFont );
        g2.drawString( this.text, x, y );
    }
}
