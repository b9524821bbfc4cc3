/*
 * Scroll bar look that, unless Dragon.plainUI is set, first tries to build a UI from a class
 * loaded by name through reflection. It falls back to itself only if that attempt throws. Its own
 * painting hides the arrow buttons and draws a raised thumb. It also fills a track whose four
 * border lines can each be turned off. A Dimension client property on the component can replace
 * the fixed preferred size. All state is set in the private constructors and only read afterwards.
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
import javax.swing.plaf.ScrollBarUI;
import javax.swing.plaf.basic.BasicScrollBarUI;

public class PreviewScrollBarUI extends BasicScrollBarUI {

    Dimension preferredSize;
    Color trackColor;
    Color trackBorderColor;
    Color thumbColor;
    Color thumbLightColor;
    Color thumbShadowColor;
    Image thumbImage;
    boolean showTopLine;
    boolean showLeftLine;
    boolean showBottomLine;
    boolean showRightLine;
    Dimension minimumThumbSize;

    private static final String[] lookupStrings = { "".intern(), "".intern(), "".intern() };

    private PreviewScrollBarUI(JComponent c) {
        this(c, true, true, true, true);
    }

    /**
     * The orientation is read from c, so c must be a JScrollBar. The four line flags affect only
     * paintTrack.
     */
    private PreviewScrollBarUI(JComponent c, boolean showTop, boolean showLeft, boolean showBottom, boolean showRight) {
        boolean horiz = ((JScrollBar)c).getOrientation() == JScrollBar.HORIZONTAL;
        showTopLine = showTop;
        showLeftLine = showLeft;
        showBottomLine = showBottom;
        showRightLine = showRight;

        preferredSize = new Dimension(48, 13);
        if (!horiz)
            preferredSize = new Dimension(12, 12);
        trackColor = Theme.color(17);
        trackBorderColor = Theme.color(53);
        thumbColor = Theme.color(26);
        thumbLightColor = Theme.color(67);
        thumbShadowColor = Theme.color(0);
        ImageIcon thumbIcon = null;
        try {
            thumbIcon = new ImageIcon(ImageUtil.loadImage(lookupStrings[2]));
        }
        catch (IOException e) {
        }
        thumbImage = thumbIcon.getImage();
        // when the runtime flag is set, horizontal bars also get the vertical minimum size
        if (horiz && !GlobalFlags.enabled)
            minimumThumbSize = new Dimension(30, 5);
        else
            minimumThumbSize = new Dimension(5, 30);
        // This runs last, so a Dimension client property overrides the size chosen by orientation.
        // A value of any other type makes the cast throw ClassCastException.
        Dimension customSize = (Dimension)c.getClientProperty(lookupStrings[1]);
        if (customSize != null)
            preferredSize = customSize;
    }

    /*
     * (non-Javadoc)
     * 
     * @see javax.swing.plaf.ComponentUI#createUI(javax.swing.JComponent)
     */
    public static ScrollBarUI createUI(JComponent c) {
        // The loaded class needs a public constructor taking one JComponent. Any Throwable, such
        // as a missing class or an exception inside that constructor, is printed, and the built-in
        // UI is returned instead.
        if (!Dragon.plainUI)
            try {
                return (ScrollBarUI)Class.forName(lookupStrings[0]).getConstructor(new Class[]{JComponent.class}).newInstance(new Object[]{c});
            }
            catch (Throwable t) {
                t.printStackTrace();
            }
        return new PreviewScrollBarUI(c);
    }

    public static ScrollBarUI createUIWithLines(JComponent c, boolean showTop, boolean showLeft, boolean showBottom, boolean showRight) {
        // Uses the same fallback as createUI. Here the loaded class needs a public constructor
        // taking a JComponent and four primitive booleans, which Boolean.TYPE matches; reflection
        // unwraps the Boolean arguments.
        if (!Dragon.plainUI)
            try {
                return (ScrollBarUI)Class.forName(lookupStrings[0]).getConstructor(new Class[]{
                        JComponent.class, Boolean.TYPE, Boolean.TYPE, Boolean.TYPE, Boolean.TYPE
                }).newInstance(new Object[]{
                        c, new Boolean(showTop), new Boolean(showLeft), new Boolean(showBottom), new Boolean(showRight)
                });
            }
            catch (Throwable t) {
                t.printStackTrace();
            }
        return new PreviewScrollBarUI(c, showTop, showLeft, showBottom, showRight);
    }

    public void installUI(JComponent c) {
        super.installUI(c);
        c.setFocusable(false);
    }

    /**
     * Returns the stored object itself. When the client property is set, that is the component's
     * own Dimension instance.
     */
    public Dimension getPreferredSize(JComponent c) {
        return preferredSize;
    }

    /**
     * Zero-sized buttons fill BasicScrollBarUI's button slots without taking any track space.
     */
    protected JButton createDecreaseButton(int orientation) {
        JButton b = new JButton();
        Dimension dim = new Dimension(0, 0);
        b.setPreferredSize(dim);
        b.setMinimumSize(dim);
        b.setMaximumSize(dim);
        return b;
    }

    protected JButton createIncreaseButton(int orientation) {
        return createDecreaseButton(orientation);
    }

    /**
     * Uses the same geometry as DragonScrollBarUI.paintThumb: a one-pixel margin, light lines on
     * top and left, shadow lines on bottom and right, and the image 2 pixels up and left of the
     * centre.
     */
    protected void paintThumb(Graphics g, JComponent c, Rectangle thumbBounds) {
        Graphics2D g2 = (Graphics2D)g;
        Rectangle r = new Rectangle(thumbBounds);
        ++r.x;
        ++r.y;
        r.height -= 3;
        r.width -= 3;
        g2.setColor(thumbColor);
        g2.fill(r);
        g2.setColor(thumbLightColor);
        g2.drawLine(r.x, r.y, r.x + r.width, r.y);
        g2.drawLine(r.x, r.y, r.x, r.y + r.height);
        g2.setColor(thumbShadowColor);
        g2.drawLine(r.x + 1, r.y + r.height, r.x + r.width, r.y + r.height);
        g2.drawLine(r.x + r.width, r.y + 1, r.x + r.width, r.y + r.height);
        g2.drawImage(thumbImage, (int) Math.round(r.getCenterX() - 2), (int) r.getCenterY() - 2, null);
    }

    protected Dimension getMinimumThumbSize() {
        return minimumThumbSize;
    }

    protected void paintTrack(Graphics g, JComponent c, Rectangle trackBounds) {
        // The fill covers the whole track before the rectangle shrinks by one, so each border line
        // lands on the last row or column. For a 12x100 track at (0,0), the right line runs from
        // (11,0) to (11,99).
        Rectangle r = new Rectangle(trackBounds);
        Graphics2D g2 = (Graphics2D)g;
        g2.setColor(trackColor);
        g2.fill(r);

        --r.height;
        --r.width;
        g2.setColor(trackBorderColor);
        // Each edge is checked on its own, so any side can be left open. For example,
        // createUIWithLines(c, false, true, true, true) draws every line except the top one.
        if (showTopLine)
            g2.drawLine(r.x, r.y, r.x + r.width, r.y);
            
        if (showBottomLine)
            g2.drawLine(r.x, r.y + r.height, r.x + r.width, r.y + r.height);
            
        if (showLeftLine)
            g2.drawLine(r.x, r.y, r.x, r.y + r.height);
            
        if (showRightLine)
            g2.drawLine(r.x + r.width, r.y, r.x + r.width, r.y + r.height);

    }
}
