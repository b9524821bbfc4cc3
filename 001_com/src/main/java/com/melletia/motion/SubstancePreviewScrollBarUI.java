/*
 * Substance scroll bar look with zero-size arrow buttons, a flat track whose outline can be
 * switched on or off per side, and a filled thumb with two-tone edges and a dot image near its
 * centre. The constructor does all the setup. It reads the orientation from the scroll bar, picks
 * the default preferred and minimum thumb sizes, loads the theme colors and the dot image, and
 * lets a client property replace the preferred size. The painting and sizing methods then only
 * read those fields.
 */
package com.melletia.motion;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Rectangle;
import java.io.IOException;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JScrollBar;

import org.jvnet.substance.SubstanceScrollBarUI;

public class SubstancePreviewScrollBarUI extends SubstanceScrollBarUI 
{
    /**
     * KEYS[0] is the client property key for a custom preferred size, and KEYS[1] is the resource
     * name handed to ImageUtil.loadImage for the thumb dot.
     */
    private static final String[] KEYS;

    static {
        String[] keys = new String[2];
        keys[0] = decode("");
        keys[1] = decode("");
        KEYS = keys;
    }

    // XOR-decodes an embedded string
    private static String decode(String encoded) {
        char[] chars = encoded.toCharArray();
        int index = 0;
        do {
            int mask;
            switch (index % 5) {
                case 0:
                    mask = 35;
                    break;
                case 1:
                    mask = 42;
                    break;
                case 2:
                    mask = 56;
                    break;
                case 3:
                    mask = 61;
                    break;
                default:
                    mask = 87;
                    break;
            }
            chars[index] = (char) (chars[index] ^ mask);
            index++;
        } while (index < chars.length);
        return new String(chars).intern();
    }

    Color trackBackground;
    Color trackOutline;
    Color thumbBackground;
    Color thumbOutlineHigh;
    Color thumbOutlineLow;
    
    Image scrollDot;
    
    boolean drawBorderTop;
    boolean drawBorderLeft;
    boolean drawBorderBottom;
    boolean drawBorderRight;

    Dimension minThumb;
    Dimension preferredSize;

    /**
     * Convenience form that outlines all four track edges.
     */
    public SubstancePreviewScrollBarUI(JComponent c)
    {
        this(c,true,true,true,true);
    }

    /**
     * c must be a JScrollBar, because the orientation is read through a cast; the four flags
     * choose which track edges paintTrack outlines.
     */
    public SubstancePreviewScrollBarUI(JComponent c, boolean drawBorderTop, boolean drawBorderLeft, boolean drawBorderBottom, boolean drawBorderRight)
    {
        super(c);
        
        boolean horizontal = ((JScrollBar)c).getOrientation() == JScrollBar.HORIZONTAL;
        
        this.drawBorderTop = drawBorderTop;
        this.drawBorderLeft = drawBorderLeft;
        this.drawBorderBottom = drawBorderBottom;
        this.drawBorderRight = drawBorderRight;
        
        // these are the defaults
        preferredSize = new Dimension(48,13);
        // Vertical bars default to 12x12 instead of 48x13.
        if(!horizontal)
        {
            preferredSize = new Dimension(12,12);
        }
        
        // load our colors
        trackBackground = Theme.getColor(17);
        trackOutline = Theme.getColor(53);
        thumbBackground = Theme.getColor(26);
        thumbOutlineHigh = Theme.getColor(67);
        thumbOutlineLow = Theme.getColor(0);
        
        // load the image
        ImageIcon tempImageIcon = null;
        try {
            tempImageIcon = new ImageIcon(ImageUtil.loadImage(KEYS[1]));
        } catch (IOException ex) {  }
        scrollDot = tempImageIcon.getImage();
        
        // setup the minimum size
        if(horizontal)
        {
            minThumb = new Dimension(30,5);
        }
        // This test also runs for horizontal bars, so when Settings2.altFlow is set, a horizontal
        // bar gets the 5x30 minimum in place of 30x5.
        if(!horizontal || Settings2.altFlow)
        {
            minThumb = new Dimension(5,30);
        }
        
        // accept a new custom size if needed
        Dimension newSize = (Dimension)c.getClientProperty(KEYS[0]);
        if(newSize != null)
        {
            preferredSize = newSize;
        }
    }
    
    public void installUI(JComponent c) {
        super.installUI(c);
        // Focus is switched off after the superclass install, so the bar does not take keyboard
        // focus.
        c.setFocusable(false);
    }	        


    public Dimension getPreferredSize(JComponent c) {
        // The same Dimension object is returned on every call, whichever component is passed.
        return preferredSize;
    }

    /**
     * The preferred, minimum and maximum sizes are all 0x0, so the layout gives the arrow buttons
     * no space.
     */
    protected JButton createDecreaseButton(int orientation) 
    {
        JButton jb = new JButton();
        Dimension d = new Dimension(0,0);
        jb.setPreferredSize(d);
        jb.setMinimumSize(d);
        jb.setMaximumSize(d);

        return jb;
    }

    protected JButton createIncreaseButton(int orientation) 
    {
        // Both ends use the same zero-size construction, but each call returns a new button.
        return createDecreaseButton(orientation);
    }

    protected void paintThumb(Graphics g, JComponent c, Rectangle thumbBounds) 
    {
        Graphics2D g2d = (Graphics2D) g;
        // The thumb is inset one pixel at the top-left and shrunk by three, so bounds (0,0,12,40)
        // become a fill of (1,1,9,37).
        Rectangle r = new Rectangle(thumbBounds);
        r.x++;
        r.y++;
        r.height -= 3;
        r.width -= 3;
        g2d.setColor(thumbBackground);
        g2d.fill(r);
        
        // The high color draws the top and left edges; the low color below draws the bottom and
        // right edges.
        g2d.setColor(thumbOutlineHigh);
        g2d.drawLine(r.x,r.y,r.x + r.width,r.y);
        g2d.drawLine(r.x,r.y,r.x,r.y + r.height);

        g2d.setColor(thumbOutlineLow);
        // The low edges start one pixel in, so they leave the top-left corner drawn in the high
        // color untouched.
        g2d.drawLine(r.x+1,r.y+r.height,r.x + r.width,r.y+r.height);
        g2d.drawLine(r.x+r.width,r.y+1,r.x+r.width,r.y+r.height);

        // The image's corner sits 2 pixels up and left of the centre, with X rounded and Y
        // truncated; for r (1,1,9,37) the centre is (5.5,19.5), giving (4,17).
        g2d.drawImage(scrollDot, (int)Math.round(r.getCenterX()-2), (int)r.getCenterY()-2, null);
    }

    protected Dimension getMinimumThumbSize() {
        return minThumb;
    }
    
    protected void paintTrack(Graphics g, JComponent c, Rectangle trackBounds)
    {
        Rectangle r = new Rectangle(trackBounds);

        Graphics2D g2d = (Graphics2D)g;
        g2d.setColor(trackBackground);
        g2d.fill(r);
        // Shrinking by one puts the right and bottom lines on the last pixel inside the bounds
        // rather than just outside them.
        r.height--;
        r.width--;
        g2d.setColor(trackOutline);
        if(drawBorderTop)
        {
            g2d.drawLine(r.x, r.y, r.x + r.width, r.y);
        }
        if(drawBorderBottom) 
        {
            g2d.drawLine(r.x, r.y + r.height, r.x + r.width, r.y + r.height);
        }
        if(drawBorderLeft)
        {
            g2d.drawLine(r.x, r.y, r.x, r.y + r.height);
        }
        if(drawBorderRight)
        {
            g2d.drawLine(r.x + r.width, r.y, r.x + r.width, r.y + r.height);
        }
    }
}
