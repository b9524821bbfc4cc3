/*
 * Gives a Swing scroll bar flat gray painting. Zero-size arrow buttons leave the whole bar to the
 * track and thumb. paintTrack fills the track inside a one-pixel border, and paintThumb draws a
 * bevelled thumb with a dot image at its center. createUI reads the scroll bar's orientation once
 * and passes it to the private constructor, which picks the preferred size and the minimum thumb
 * length for that axis.
 */
package com.melletia.motion.swing;

import com.melletia.motion.Theme;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Rectangle;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JScrollBar;
import javax.swing.SwingConstants;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicScrollBarUI;

public class DragonScrollBarUI extends BasicScrollBarUI
{
    private Dimension preferredSize;

    private Color trackColor;
    private Color trackBorderColor;

    private Color thumbColor;
    private Color thumbLightColor;
    private Color thumbShadowColor;

    private Image dotImage;

    private Dimension minimumThumbSize;

    /**
     * Uses the horizontal sizes; createUI is the path that follows the bar's real orientation.
     */
    public DragonScrollBarUI ()
    {
        this(true);
    }
    
    private DragonScrollBarUI (boolean horizontal)
    {
        super();
        // Horizontal bars prefer 48x13 and vertical ones 12x12; getPreferredSize returns this
        // value unchanged.
        this.preferredSize = new Dimension(48, 13);

        if(!horizontal)
        {
            this.preferredSize = new Dimension(12, 12);
        }

        this.trackColor = Theme.scrollTrackColor;
        this.trackBorderColor = Theme.gray(50);

        this.thumbColor = Theme.gray(60);
        this.thumbLightColor = Theme.gray(100);
        this.thumbShadowColor = Theme.gray(40);

        this.dotImage =  new ImageIcon(this.getClass().getResource("/com/melletia/motion/preview/scroll_dot.png")).getImage();

        if(horizontal)
        {
            this.minimumThumbSize  = new Dimension(30, 5);
        }
        else
        {
            this.minimumThumbSize = new Dimension(5, 30);
        }

    }

    public static ComponentUI createUI (JComponent jComponent)
    {
        // Only a JScrollBar is accepted here; any other component fails the cast.
        JScrollBar jScrollBar = (JScrollBar) jComponent;
        boolean horizontal = jScrollBar.getOrientation() == SwingConstants.HORIZONTAL;
        return new DragonScrollBarUI(horizontal);
    }

    public void installUI(JComponent jComponent)
    {
        super.installUI(jComponent);
        // Keeps the scroll bar out of the keyboard focus cycle.
        jComponent.setFocusable(false);
    }

    protected Dimension getMinimumThumbSize()
    {
        return this.minimumThumbSize;
    }

    public Dimension getPreferredSize(JComponent jComponent)
    {
        return this.preferredSize;
    }

    /**
     * All three sizes are 0x0, so the layout gives the arrow buttons no room; createIncreaseButton
     * returns another button of the same kind.
     */
    protected JButton createDecreaseButton(int orientation)
    {
        JButton button = new JButton();

        Dimension dimension = new Dimension(0,0);

        button.setPreferredSize(dimension);
        button.setMinimumSize(dimension);
        button.setMaximumSize(dimension);

        return button;
    }

    protected JButton createIncreaseButton(int orientation)
    {
        return this.createDecreaseButton(orientation);
    }

    protected void paintThumb(Graphics graphics, JComponent jComponent, Rectangle bounds)
    {
        Graphics2D g2d = (Graphics2D) graphics;

        Rectangle thumbRectangle = new Rectangle(bounds);

        // Leaves a 1-pixel gap on each side. Bounds (0, 0, 12, 40) become (1, 1, 9, 37): the fill
        // covers columns 1-9, and the shadow lines sit at x + width = 10 and y + height = 38.
        thumbRectangle.x++;
        thumbRectangle.y++;
        thumbRectangle.height -= 3;
        thumbRectangle.width -= 3;

        g2d.setColor(this.thumbColor);
        g2d.fill(thumbRectangle);

        g2d.setColor(this.thumbLightColor);
        g2d.drawLine(thumbRectangle.x, thumbRectangle.y, thumbRectangle.x + thumbRectangle.width, thumbRectangle.y);
        g2d.drawLine(thumbRectangle.x, thumbRectangle.y, thumbRectangle.x, thumbRectangle.y + thumbRectangle.height);

        g2d.setColor(this.thumbShadowColor);
        // Shadow lines start one pixel in so they do not overwrite the highlight's corner pixels.
        g2d.drawLine(thumbRectangle.x + 1, thumbRectangle.y + thumbRectangle.height, thumbRectangle.x + thumbRectangle.width, thumbRectangle.y + thumbRectangle.height);
        g2d.drawLine(thumbRectangle.x + thumbRectangle.width, thumbRectangle.y + 1, thumbRectangle.x + thumbRectangle.width, thumbRectangle.y + thumbRectangle.height);

        g2d.drawImage(this.dotImage, (int)Math.round(thumbRectangle.getCenterX() -2), (int)thumbRectangle.getCenterY() -2, null);
    }

    protected void paintTrack(Graphics graphics, JComponent jComponent, Rectangle bounds)
    {
        Rectangle trackRectangle = new Rectangle(bounds);

        // The draw call covers x to x + width, so shrinking by 1 puts the border on the last row
        // and column of the bounds. The fill stops one pixel short there, but the border covers
        // it: a 12-pixel-wide track fills columns 0-10 and draws its border at columns 0 and 11.
        trackRectangle.height--;
        trackRectangle.width--;

        Graphics2D g2d = (Graphics2D) graphics;

        g2d.setColor(this.trackColor);
        g2d.fill(trackRectangle);

        g2d.setColor(this.trackBorderColor);
        g2d.draw(trackRectangle);
    }
}
