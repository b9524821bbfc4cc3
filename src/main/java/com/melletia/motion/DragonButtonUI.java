/*
 * Sizes and paints a push button in a custom look. The constructor styles the button directly and
 * picks a border by its exact class; when GlobalFlags.active is set it also flips the shared
 * GlobalFlags.state. It then fills six bevel color arrays of four entries each. Four client
 * properties, named by propertyKeys, steer the behavior. One switches between the custom sizing
 * and painting and the Basic defaults, two supply extra and minimum width, and one turns on a
 * corner marker. paint picks a gradient, and through getColors the bevel colors, from the
 * selected, focused and default-button states, then draws the icon, text and marker.
 */
package com.melletia.motion;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Polygon;
import java.awt.RenderingHints;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.SwingConstants;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicButtonUI;

public class DragonButtonUI extends BasicButtonUI {

    /**
     * Fills for the plain, selected and focused states, each graded between y=5 and y=18.
     */
    final GradientPaint normalPaint = new GradientPaint(0, 5, Theme.gray(58), 0, 18, Theme.gray(50));
    final GradientPaint selectedPaint = new GradientPaint(0, 5, Theme.selectedGradientStart, 0, 18, Theme.selectedGradientEnd);
    final GradientPaint focusedPaint = new GradientPaint(0, 5, Theme.gray(68), 0, 18, Theme.gray(60));

    // adjustable
    Color selectedTextColor = Theme.gray(200);
    Color textColor = Theme.gray(220);
    Color disabledTextColor = Theme.gray(100);
    Color cornerColor = Theme.gray(106);
    /**
     * Corner triangle geometry in pixels; the setters below change it.
     */
    int markerSize = 4;
    int markerInsetX = 4;
    int markerInsetY = 4;

    /**
     * Each bevel array gets four colors in the constructor, indexed from the outer edge inward.
     * paint reads indices 0 to 3.
     */
    Color[] normalTopColors;
    Color[] normalBottomColors;
    Color[] selectedBottomColors;
    Color[] selectedTopColors;
    Color[] focusedTopColors;
    Color[] focusedBottomColors;

    /**
     * Client property names by index: 0 is extra width, 1 is the arc-mode switch, 2 is minimum
     * width and 3 is the corner marker flag. They are built once, when the class loads.
     */
    private static final String[] propertyKeys = propertyKeys();

    public static ComponentUI createUI(JComponent b) {
        return new DragonButtonUI((AbstractButton) b);
    }

    /**
     * Styling is applied to the passed button here in the constructor, so it runs on every
     * createUI call.
     */
    public DragonButtonUI(AbstractButton c) {
        // configure
        c.setFont(Theme.buttonFont);
        c.setBackground(Theme.gray(40));
        c.setForeground(Theme.gray(210));
        c.setBorderPainted(true);
        c.setHorizontalAlignment(SwingConstants.LEFT);
        // This is an exact class check. Subclasses of JButton, and any other AbstractButton, get
        // the empty border instead of the black matte border.
        if (c.getClass() == JButton.class) {
            c.setBorder(BorderFactory.createMatteBorder(1 , 1, 1, 1, Color.BLACK));
            // With active set, the matte border is swapped for an empty one and the shared state
            // is flipped. Each plain JButton built while active flips it once.
            if (GlobalFlags.active) {
                GlobalFlags.state = !GlobalFlags.state;
                c.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
            }
        }
        else {
            c.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
        }
        this.normalTopColors = new Color[]{
                Theme.gray(94), 
                Theme.gray(83), 
                Theme.gray(70), 
                Theme.gray(61),
        };
        this.normalBottomColors = new Color[]{ 
                Theme.gray(37),
                Theme.gray(43), 
                Theme.gray(46), 
                Theme.gray(49), 
        };
        this.focusedTopColors = new Color[]{    
                Theme.gray(104),
                Theme.gray(93),
                Theme.gray(80),
                Theme.gray(71),
        };
        this.focusedBottomColors = new Color[]{
                Theme.gray(47),
                Theme.gray(53),
                Theme.gray(56),
                Theme.gray(59),
        };
        this.selectedTopColors = new Color[]{
                new Color(111,55,55),
                new Color(96,48,48),
                new Color(80,40,40),
                new Color(68,34,34),
        };
        this.selectedBottomColors = new Color[]{
                new Color(40,20,20),
                new Color(43,22,22),
                new Color(50,24,24),
                new Color(55,28,28),
        };
    }
    
    @Override
    public Dimension getMaximumSize(JComponent c) {
        // Only an explicit Boolean.FALSE under key 1 restores Basic sizing. A missing property
        // keeps the custom sizing.
        if(Boolean.FALSE.equals(c.getClientProperty(propertyKeys[1]))) return super.getMaximumSize(c);
        int width = this.getMinWidth(c);
        width = Math.max(width, super.getMaximumSize(c).width + this.getExtraWidth(c));
        // Height is fixed at 24 pixels, whatever the font or icon.
        return new Dimension(width, 24);
    }

    @Override
    public Dimension getMinimumSize(JComponent c) {
        if(Boolean.FALSE.equals(c.getClientProperty(propertyKeys[1]))) return super.getMinimumSize(c);
        int minWidth = this.getMinWidth(c);
        // The same rule as the preferred size: the Basic width plus the extra width, but never
        // below the minimum width.
        int arcWidth = Math.max(minWidth,
                super.getMinimumSize(c).width +
                this.getExtraWidth(c));
        return new Dimension(arcWidth, 24);
    }

    @Override
    public Dimension getPreferredSize(JComponent c) {
        if(Boolean.FALSE.equals(c.getClientProperty(propertyKeys[1]))) return super.getPreferredSize(c);
        int minWidth = this.getMinWidth(c);
        // Example with the defaults: a Basic preferred width of 60 gives max(50, 60+24) = 84,
        // while a width of 20 gives max(50, 44) = 50.
        int width = Math.max(minWidth,
                super.getPreferredSize(c).width +
                this.getExtraWidth(c));
        return new Dimension(width, 24);
    }

    protected int getExtraWidth(JComponent c) {
        // Any value that is not an Integer, including null, falls back to 24 pixels.
        Object obj = c.getClientProperty(propertyKeys[0]);
        if (obj instanceof Integer) {
            return (Integer) obj;
        }
        return 24;
    }

    protected int getMinWidth(JComponent c) {
        // Any value that is not an Integer, including null, falls back to 50 pixels.
        Object obj = c.getClientProperty(propertyKeys[2]);
        if (obj instanceof Integer) {
            return (Integer) obj;
        }
        return 50;
    }

    @Override
    public void paint(Graphics g, JComponent comp) {
        boolean active = GlobalFlags.active;
        AbstractButton b = (AbstractButton) comp;
        Graphics2D g2d = (Graphics2D) g;
        
        // arcMode is 0 only for an explicit Boolean.FALSE. In that case no background or bevel is
        // painted and the text sits lower.
        int arcMode = Boolean.FALSE.equals(comp.getClientProperty(propertyKeys[1])) ? 0 : 1;

        if(arcMode > 0){ // background and edges are painted
            // A selected button keeps selectedPaint only when active is off. Otherwise focus or
            // default-button status picks focusedPaint, which active turns back into normalPaint.
            if (b.isSelected()) {
                g2d.setPaint(selectedPaint);
            }
            if (!b.isSelected() || active) {
                if (b.isFocusOwner() || ((b instanceof JButton) && ((JButton) b).isDefaultButton())) {
                    g2d.setPaint(focusedPaint);
                    if (active) {
                        g2d.setPaint(normalPaint);
                    }
                } else {
                    g2d.setPaint(normalPaint);
                }
            }     
            // These hints are set only in arc mode; otherwise the text is drawn with whatever
            // hints the Graphics already carries.
            g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                    RenderingHints.VALUE_ANTIALIAS_OFF);
            g2d.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING,
                    RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
            g2d.fillRect(0, 0, b.getWidth(), b.getHeight());
            // getColors does not look at active, so a selected button keeps its selected bevel
            // colors even when its fill falls back.
            for (int h = 0; h < 4; h++) {
                // paint at top
                g2d.setColor(this.getColors(b, true)[h]);
                g2d.drawLine(0, h, b.getWidth(), h);
                // paint at bottom
                g2d.setColor(this.getColors(b, false)[h]);
                g2d.drawLine(0, b.getHeight() - 1 - h, 
                        b.getWidth(), b.getHeight() - 1 - h);
                // With active set, only the outermost row on each edge is drawn.
                if (active) {
                    break;
                }
            }
        }
        // Uses the button's own font, so a font set after construction is honored.
        g2d.setFont(b.getFont());

        float x = Dragon.isMacOs ? 0.0f : 0.5f;

        //paint text
        String text = b.getText();
        float textWidth = ImageUtil.measureSpacedWidth(g2d, text, x);
        int xx = (int) ((b.getWidth() - textWidth) / 2.0f);
        // The baseline is 8 pixels above the bottom in arc mode, which is 16 on a 24-pixel button.
        // Without the background it is 1 pixel above the bottom, which is 23.
        int yy = arcMode > 0 ? b.getHeight() - 8 : b.getHeight() - 1;
       
        // paint icon
        Icon icon = b.getIcon();
        // The selected icon replaces the normal one only when the button is selected and has one
        // set.
        if (b.isSelected() && (b.getSelectedIcon() != null)) {
            icon = b.getSelectedIcon();
        }
        // The icon is drawn before the text, so the text lands on top of it.
        if (icon != null) {
            int iconX = (b.getWidth() - icon.getIconWidth()) / 2;
            int iconY = (b.getHeight() - icon.getIconHeight()) / 2;
            if (b.getModel().isPressed()) {
                iconY++;
            }
            icon.paintIcon(b, g2d, iconX, iconY);
        }
        // The text shift is applied after the icon, which makes its own one-pixel shift.
        if (b.getModel().isPressed()) {
            yy++;
        }
        g2d.setColor(b.isSelected() ?
                selectedTextColor : textColor);
        // Disabled overrides both the selected and the normal text color.
        if(!b.isEnabled()) {
            g2d.setColor(this.disabledTextColor);
        }
        ImageUtil.drawSpacedString(g2d, text, xx, yy, x);
        
        //paint corner marker
        int pressedOffset = b.getModel().isPressed() ? 1 : 0;
        // The marker is drawn last, over the icon and text. With the defaults on a 24-pixel-high
        // button, its right angle sits at (width-4, 20), one pixel lower while pressed.
        if (Boolean.TRUE.equals(b.getClientProperty(propertyKeys[3]))) {
            g2d.setColor(cornerColor);
            Polygon p = new Polygon();
            p.addPoint(b.getWidth() - (this.markerInsetX + this.markerSize), pressedOffset + b.getHeight() - this.markerInsetY);
            p.addPoint(b.getWidth() - this.markerInsetX, pressedOffset + b.getHeight() - this.markerInsetY);
            p.addPoint(b.getWidth() - this.markerInsetX, pressedOffset + b.getHeight() - (this.markerInsetY + this.markerSize));
            g2d.fillPolygon(p);
        }
    }

    /**
     * Selection outranks focus: a selected button that also has focus, or is the default button,
     * gets the selected colors.
     */
    protected Color[] getColors(AbstractButton b, boolean isTop) {
        if(b.isSelected()) {
            return isTop ? this.selectedTopColors : this.selectedBottomColors;
        } else if(b.isFocusOwner() || ((b instanceof JButton) && ((JButton) b).isDefaultButton())) {
            return isTop ? this.focusedTopColors : this.focusedBottomColors;
        } else {
            return isTop ? this.normalTopColors : this.normalBottomColors;
        }
    }

    /**
     * These setters take effect on the next paint, because paint reads the fields each time; none
     * of them asks for a repaint.
     */
    public void setSelectedTextColor(Color selectedTextColor) {
        this.selectedTextColor = selectedTextColor;
    }

    public void setTextColor(Color textColor) {
        this.textColor = textColor;
    }

    public void setCornerColor(Color cornerColor) {
        this.cornerColor = cornerColor;
    }

    public void setMarkerSize(int markerSize) {
        this.markerSize = markerSize;
    }

    public void setMarkerInsetX(int markerInsetX) {
        this.markerInsetX = markerInsetX;
    }

    public void setMarkerInsetY(int markerInsetY) {
        this.markerInsetY = markerInsetY;
    }

    /**
     * The array order must match the indices read by getExtraWidth, the three size methods, paint
     * and getMinWidth.
     */
    private static String[] propertyKeys() {
        return new String[] {
                decode(""),
                decode(""),
                decode(""),
                decode("")
        };
    }

    // XOR-decodes an encoded string with a repeating five-value key
    private static String decode(String encoded) {
        // This uses the same scheme as the decoder in AnimationButtonUI but a different set of
        // five values, so names encoded for one class do not decode in the other.
        char[] chars = encoded.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int key;
            switch (i % 5) {
                case 0:
                    key = 119;
                    break;
                case 1:
                    key = 28;
                    break;
                case 2:
                    key = 30;
                    break;
                case 3:
                    key = 52;
                    break;
                default:
                    key = 32;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        // The result is interned, so equal decoded strings share one pooled instance.
        return new String(chars).intern();
    }
}
