/*
 * Swing scroll bar look that hides the arrow buttons and paints a flat themed track with a raised
 * thumb and a centred image. The constructor sets every size, colour and the thumb image once,
 * using the orientation that createUI reads. Layout and painting calls afterwards only read those
 * fields. The preferred size is fixed and does not depend on the bar's range or value.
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
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicScrollBarUI;

public class DragonScrollBarUI extends BasicScrollBarUI {

    Dimension preferredSize;
    Color trackColor;
    Color trackBorderColor;
    Color thumbColor;
    Color thumbLightColor;
    Color thumbShadowColor;
    Image thumbImage;
    Dimension minimumThumbSize;

    private static final String iconPath = "".intern();

    public DragonScrollBarUI() {
        this(true);
    }

    /**
     * Horizontal gives a 48x13 preferred size and otherwise 12x12. Colours are read from Theme
     * once here and kept in fields.
     */
    public DragonScrollBarUI(boolean horiz) {
        preferredSize = new Dimension(48, 13);
        if (!horiz)
            preferredSize = new Dimension(12, 12);
        trackColor = Theme.baseColor;
        trackBorderColor = Theme.color(50);
        thumbColor = Theme.color(60);
        thumbLightColor = Theme.color(100);
        thumbShadowColor = Theme.color(40);
        // If loading the image throws an IOException, thumbIcon stays null, so thumbImage is null
        // and the constructor does not fail.
        ImageIcon thumbIcon = null;
        try {
            thumbIcon = new ImageIcon(ImageUtil.loadImage(iconPath));
        }
        catch (IOException e) {
        }
        thumbImage = thumbIcon == null ? null : thumbIcon.getImage();
        // when the global flag is set, horizontal bars also get the vertical minimum size
        if (horiz && !GlobalFlags.compat)
            minimumThumbSize = new Dimension(30, 5);
        else
            minimumThumbSize = new Dimension(5, 30);
    }

    /*
     * (non-Javadoc)
     * 
     * @see javax.swing.plaf.ComponentUI#createUI(javax.swing.JComponent)
     */
    public static ComponentUI createUI(JComponent c) {
        JScrollBar bar = (JScrollBar)c;
        // Only HORIZONTAL selects the horizontal sizes; any other orientation gets the vertical
        // ones. The cast requires c to be a JScrollBar.
        return new DragonScrollBarUI(bar.getOrientation() == JScrollBar.HORIZONTAL);
    }

    public void installUI(JComponent c) {
        super.installUI(c);
        // Takes the bar out of keyboard focus traversal.
        c.setFocusable(false);
    }

    protected Dimension getMinimumThumbSize() {
        return minimumThumbSize;
    }

    /**
     * Returns the field itself, so a caller that changes this Dimension also changes this UI's
     * preferred size.
     */
    public Dimension getPreferredSize(JComponent c) {
        return preferredSize;
    }

    protected JButton createDecreaseButton(int orientation) {
        JButton b = new JButton();
        // BasicScrollBarUI still gets both buttons, but at zero size they take no space and the
        // track runs the whole length.
        Dimension dim = new Dimension(0, 0);
        b.setPreferredSize(dim);
        b.setMinimumSize(dim);
        b.setMaximumSize(dim);
        return b;
    }

    protected JButton createIncreaseButton(int orientation) {
        // Each call builds a new button, so the two ends never share one component.
        return createDecreaseButton(orientation);
    }

    protected void paintThumb(Graphics g, JComponent c, Rectangle thumbBounds) {
        Graphics2D g2 = (Graphics2D)g;
        // Works on a copy so the thumb bounds owned by BasicScrollBarUI stay unchanged. For a 30x5
        // thumb at (0,0), the fill is 27x2 at (1,1), and the edge lines at x=28 and y=3 leave a
        // one-pixel margin on every side.
        Rectangle r = new Rectangle(thumbBounds);
        ++r.x;
        ++r.y;
        r.height -= 3;
        r.width -= 3;
        g2.setColor(thumbColor);
        g2.fill(r);
        // Light lines on top and left and shadow lines on bottom and right give a raised look. The
        // shadow lines start one pixel in, so they do not overwrite the corner pixels already
        // drawn by the light lines.
        g2.setColor(thumbLightColor);
        g2.drawLine(r.x, r.y, r.x + r.width, r.y);
        g2.drawLine(r.x, r.y, r.x, r.y + r.height);
        g2.setColor(thumbShadowColor);
        g2.drawLine(r.x + 1, r.y + r.height, r.x + r.width, r.y + r.height);
        g2.drawLine(r.x + r.width, r.y + 1, r.x + r.width, r.y + r.height);
        // Puts the image's top-left corner 2 pixels up and left of the thumb centre. In the
        // example the centre is (14.5, 2), so the image is drawn at (13, 0).
        g2.drawImage(thumbImage, (int) Math.round(r.getCenterX() - 2), (int) r.getCenterY() - 2, null);
    }

    protected void paintTrack(Graphics g, JComponent c, Rectangle trackBounds) {
        // draw outlines width+1 by height+1 pixels, so shrinking by one makes the border end on
        // the track's last pixel instead of one past it.
        Rectangle r = new Rectangle(trackBounds);
        --r.height;
        --r.width;
        Graphics2D g2 = (Graphics2D)g;
        g2.setColor(trackColor);
        g2.fill(r);
        g2.setColor(trackBorderColor);
        g2.draw(r);
    }
}
