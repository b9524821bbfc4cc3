/*
 * Restyles a Substance scroll bar with flat gray painting. The arrow buttons are replaced by
 * zero-size buttons, so the thumb and track fill the whole bar. paintTrack fills the track and
 * draws any of its four edge lines, and paintThumb draws a bevelled thumb with a small dot image
 * at its center. Orientation is read once in the constructor to choose the preferred size and the
 * minimum thumb size. A Dimension in the component's "prefSize" client property overrides the
 * preferred size.
 */
package com.melletia.motion.preview;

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

import org.jvnet.substance.SubstanceScrollBarUI;

public class SubstancePreviewScrollBarUI extends SubstanceScrollBarUI
{
    private Dimension preferredSize;

    private Color trackColor;
    private Color trackLineColor;

    private Color thumbColor;
    private Color thumbLightColor;
    private Color thumbShadowColor;

    private Image dotImage;

    private boolean drawTopLine;
    private boolean drawLeftLine;
    private boolean drawBottomLine;
    private boolean drawRightLine;

    private Dimension minimumThumbSize;

    /**
     * Draws all four track edge lines.
     */
    public SubstancePreviewScrollBarUI(JComponent jComponent)
    {
        this(jComponent, true, true, true, true);
    }

    public SubstancePreviewScrollBarUI(JComponent jComponent, boolean drawTopLine, boolean drawLeftLine, boolean drawBottomLine, boolean drawRightLine)
    {
        super(jComponent);

        // The component must be a JScrollBar, or this cast fails. Orientation is fixed here, so a
        // later setOrientation keeps the sizes chosen below.
        boolean horizontal = ((JScrollBar) jComponent).getOrientation() == JScrollBar.HORIZONTAL;

        this.drawTopLine = drawTopLine;
        this.drawLeftLine = drawLeftLine;
        this.drawBottomLine = drawBottomLine;
        this.drawRightLine = drawRightLine;

        this.preferredSize = new Dimension(48, 13);

        if(!horizontal)
        {
            this.preferredSize = new Dimension(12, 12);
        }

        this.trackColor = Theme.gray(17);
        this.trackLineColor = Theme.gray(53);

        this.thumbColor = Theme.gray(26);
        this.thumbLightColor = Theme.gray(67);
        this.thumbShadowColor = Theme.gray(0);

        this.dotImage =  new ImageIcon(this.getClass().getResource("/com/melletia/motion/preview/scroll_dot.png")).getImage();

        if(horizontal)
        {
            // Keeps the thumb at least 30 pixels long along the scroll axis, however much content
            // there is.
            this.minimumThumbSize  = new Dimension(30, 5);
        }
        else
        {
            this.minimumThumbSize = new Dimension(5, 30);
        }

        // Checked last so it overrides both orientation defaults; a non-Dimension value in this
        // property fails the cast.
        Dimension clientObject = (Dimension) jComponent.getClientProperty("prefSize");
        if(clientObject != null)
        {
            this.preferredSize = clientObject;
        }
    }

    public void installUI(JComponent jComponent)
    {
        super.installUI(jComponent);
        // Keeps the scroll bar out of the keyboard focus cycle.
        jComponent.setFocusable(false);
    }

    public Dimension getPreferredSize(JComponent jComponent)
    {
        return this.preferredSize;
    }
    
    /**
     * Returns an empty button that is 0x0 for its preferred, minimum and maximum size, so the
     * layout gives the arrow buttons no space; the increase button is built the same way.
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

        // Works on a copy so the bounds passed in by the superclass stay unchanged.
        Rectangle thumbRectangle = new Rectangle(bounds);

        // Leaves a 1-pixel gap on every side once the shadow lines at x + width and y + height are
        // drawn. Bounds (0, 0, 40, 12) become (1, 1, 37, 9): the fill covers columns 1 to 37 and
        // the right shadow sits in column 38.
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

        // Puts the dot's top-left corner 2 pixels up and left of the thumb center; the x center is
        // rounded, while the y center is truncated.
        g2d.drawImage(this.dotImage, (int)Math.round(thumbRectangle.getCenterX() -2), (int)thumbRectangle.getCenterY() -2, null);
    }

    protected Dimension getMinimumThumbSize()
    {
        return minimumThumbSize;
    }

    protected void paintTrack(Graphics graphics, JComponent jComponent, Rectangle bounds)
    {
        Rectangle trackRectangle = new Rectangle(bounds);

        Graphics2D g2d = (Graphics2D) graphics;

        g2d.setColor(this.trackColor);
        g2d.fill(trackRectangle);

        // shrink so the edge lines fall inside the bounds
        trackRectangle.height--;
        trackRectangle.width--;

        g2d.setColor(this.trackLineColor);

        // Each flag draws one edge on its own; with all four false, only the fill is painted.
        if(this.drawTopLine)
        {
            g2d.drawLine(trackRectangle.x, trackRectangle.y, trackRectangle.x + trackRectangle.width, trackRectangle.y);
        }

        if(this.drawBottomLine)
        {
            g2d.drawLine(trackRectangle.x, trackRectangle.y + trackRectangle.height, trackRectangle.x + trackRectangle.width, trackRectangle.y + trackRectangle.height);
        }

        if(this.drawLeftLine)
        {
            g2d.drawLine(trackRectangle.x, trackRectangle.y , trackRectangle.x, trackRectangle.y + trackRectangle.height);
        }

        if(this.drawRightLine)
        {
            g2d.drawLine(trackRectangle.x + trackRectangle.width, trackRectangle.y, trackRectangle.x + trackRectangle.width, trackRectangle.y + trackRectangle.height);
        }
    }
}
