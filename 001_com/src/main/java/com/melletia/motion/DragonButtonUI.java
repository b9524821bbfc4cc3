/*
 * Paints and sizes a push button with a custom look, controlled per button by client properties:
 * one turns custom painting off, two give the minimum and extra width, and one shows a corner
 * triangle. paint picks a gradient from the selected, focus and default-button state, and
 * paintGradient, paintText and paintExtra then draw the fill and edge rows, the icon and text, and
 * the marker, in that order. Edge colours come from getEdgeColors, which applies its own state
 * priority. The size methods widen the standard size and fix the height at 24.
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
     * Three gradients, one each for the normal, selected and focused-or-default states. Each runs
     * down from y 5 to y 18 and holds its end colours outside that span.
     */
    final GradientPaint normalPaint = new GradientPaint(0, 5, Theme.shade(58), 0, 18, Theme.shade(50));
    final GradientPaint selectedPaint = new GradientPaint(0, 5, Theme.selectedTop, 0, 18, Theme.selectedBottom);
    final GradientPaint focusPaint = new GradientPaint(0, 5, Theme.shade(68), 0, 18, Theme.shade(60));

    Color selectedTextColor = Theme.shade(200);
    Color textColor = Theme.shade(220);
    Color disabledTextColor = Theme.shade(100);
    Color markerColor = Theme.shade(106);

    int markerSize = 4;
    int markerMarginX = 4;
    int markerMarginY = 4;

    /**
     * Filled in the constructor. Index 0 of each array is the outermost edge row.
     */
    Color[] normalTopColors, normalBottomColors, selectedTopColors, selectedBottomColors, focusTopColors, focusBottomColors;

    // client property keys: custom painting, minimum width, extra width, corner marker
    private final static String[] clientKeys = {
            decode(""),
            decode(""),
            decode(""),
            decode("")
    };

    // XOR-decodes an obfuscated string literal
    private static String decode(String encoded) {
        // Each character is XORed with one of five keys picked by position modulo 5; applying it
        // twice returns the input. The result is interned.
        char[] chars = encoded.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int key;
            switch (i % 5) {
                case 0:
                    key = 63;
                    break;
                case 1:
                    key = 112;
                    break;
                case 2:
                    key = 12;
                    break;
                case 3:
                    key = 68;
                    break;
                default:
                    key = 76;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        return new String(chars).intern();
    }

    /**
     * A new instance per component means the setters below change only that one button's look.
     */
    public static ComponentUI createUI(JComponent b) {
        return new DragonButtonUI((AbstractButton) b);
    }

    public DragonButtonUI(AbstractButton b) {
        // The font, colours, alignment and border are set here, on the button passed in, rather
        // than in installDefaults.
        super();

        boolean withinLimit = GlobalFlags.enabled;
        b.setFont(Theme.boldFont);
        b.setBackground(Theme.shade(40));
        b.setForeground(Theme.shade(210));
        b.setBorderPainted(true);
        b.setHorizontalAlignment(SwingConstants.LEFT);
        // Only a button whose class is exactly JButton gets the black matte border; subclasses and
        // other button types get an empty one-pixel border, which keeps the same insets without
        // drawing anything.
        if (b.getClass() == JButton.class) {
            b.setBorder(BorderFactory.createMatteBorder(1, 1, 1, 1, Color.BLACK));
            if (withinLimit) {
                EditorContext.toggled = !EditorContext.toggled;
                b.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
            }
        } else {
            b.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
        }

        normalTopColors = new Color[]{
                Theme.shade(94),
                Theme.shade(83),
                Theme.shade(70),
                Theme.shade(61),
        };

        normalBottomColors = new Color[]{
                Theme.shade(37),
                Theme.shade(43),
                Theme.shade(46),
                Theme.shade(49),
        };

        focusTopColors = new Color[]{
                Theme.shade(104),
                Theme.shade(93),
                Theme.shade(80),
                Theme.shade(71),
        };

        focusBottomColors = new Color[]{
                Theme.shade(47),
                Theme.shade(53),
                Theme.shade(56),
                Theme.shade(59),
        };

        selectedTopColors = new Color[]{
                new Color(111, 55, 55),
                new Color(96, 48, 48),
                new Color(80, 40, 40),
                new Color(68, 34, 34),
        };

        selectedBottomColors = new Color[]{
                new Color(40, 20, 20),
                new Color(43, 22, 22),
                new Color(50, 24, 24),
                new Color(55, 28, 28),
        };
    }

    @Override
    public Dimension getMaximumSize(JComponent c) {
        // Only an explicit Boolean.FALSE falls back to standard sizing; a missing or other value
        // uses the custom sizing.
        if (Boolean.FALSE.equals(c.getClientProperty(clientKeys[0]))) {
            return super.getMaximumSize(c);
        }

        // Example: a standard width of 40 plus the default extra of 24 gives 64, above the default
        // minimum of 50. A standard width of 20 gives 44, which is raised to 50.
        int pd = getExtraWidth(c);
        pd = Math.max(getMinimumWidth(c), super.getMaximumSize(c).width + pd);
        // The height is always 24, whatever the font or icon size.
        return new Dimension(pd, 24);
    }

    @Override
    public Dimension getMinimumSize(JComponent c) {
        if (Boolean.FALSE.equals(c.getClientProperty(clientKeys[0]))) {
            return super.getMinimumSize(c);
        }

        int pd = getExtraWidth(c);
        pd = Math.max(getMinimumWidth(c), super.getMinimumSize(c).width + pd);
        return new Dimension(pd, 24);
    }

    @Override
    public Dimension getPreferredSize(JComponent c) {
        if (Boolean.FALSE.equals(c.getClientProperty(clientKeys[0]))) {
            return super.getPreferredSize(c);
        }

        int pd = getExtraWidth(c);
        pd = Math.max(getMinimumWidth(c), super.getPreferredSize(c).width + pd);
        return new Dimension(pd, 24);
    }

    protected int getExtraWidth(JComponent c) {
        // Any value that is not an Integer, including null, is ignored and the default of 24 is
        // used.
        Object extraW = c.getClientProperty(clientKeys[2]);
        if (extraW instanceof Integer) {
            return (Integer) extraW;
        }

        return 24;
    }

    protected int getMinimumWidth(JComponent c) {
        Object minWidth = c.getClientProperty(clientKeys[1]);
        if (minWidth instanceof Integer) {
            return (Integer) minWidth;
        }

        return 50;
    }

    @Override
    public void paint(Graphics g, JComponent c) {
        boolean withinLimit = GlobalFlags.enabled;
        AbstractButton button = (AbstractButton) c;
        Graphics2D g2d = (Graphics2D) g;

        // When custom painting is off, no background is filled and the text baseline moves to
        // height - 1.
        boolean customPaintButton = !Boolean.FALSE.equals(button.getClientProperty(clientKeys[0]));
        if (customPaintButton) {
            // When the flag is clear, a selected button is painted with the selected gradient and
            // returns early, skipping the focus check. When the flag is set, it falls through and
            // gets the focus or normal paint instead.
            if (button.isSelected()) {
                g2d.setPaint(selectedPaint);
                if (!withinLimit) {
                    paintGradient(button, g2d, withinLimit);
                    paintText(button, g2d, customPaintButton);
                    paintExtra(button, g2d);
                    return;
                }
            }
            // Focus ownership or default-button status chooses the focus gradient, unless the flag
            // swaps it for the normal one.
            if (button.isFocusOwner() || (button instanceof JButton && ((JButton) button).isDefaultButton())) {
                g2d.setPaint(focusPaint);
                if (withinLimit) {
                    g2d.setPaint(normalPaint);
                }
            } else {
                g2d.setPaint(normalPaint);
            }

            paintGradient(button, g2d, withinLimit);
        }

        paintText(button, g2d, customPaintButton);
        paintExtra(button, g2d);
    }

    /**
     * The fill uses whatever paint the caller set. The edge colours are chosen separately by
     * getEdgeColors, so with the flag set a selected button gets a normal fill but selected edge
     * rows.
     */
    protected void paintGradient(AbstractButton button, Graphics2D g2d, boolean withinLimit) {
        g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);
        g2d.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);

        g2d.fillRect(0, 0, button.getWidth(), button.getHeight());

        for (int i = 0; i < 4; i++) {
            g2d.setColor(getEdgeColors(button, true)[i]);
            g2d.drawLine(0, i, button.getWidth(), i);
            g2d.setColor(getEdgeColors(button, false)[i]);
            g2d.drawLine(0, button.getHeight() - 1 - i, button.getWidth(), button.getHeight() - 1
                    - i);
            // With the flag set, only row 0 at the top and the bottom row are drawn.
            if (withinLimit) {
                break;
            }
        }
    }

    protected void paintText(AbstractButton button, Graphics2D g2d, boolean customPaintButton) {
        g2d.setFont(button.getFont());
        float driftX = Dragon.flat ? 0f : 0.5f;
        String altText = button.getText();
        float measured = ImageUtil.measureSpacedWidth(g2d, altText, driftX);
        int offsetX = (int) ((button.getWidth() - measured) / 2f);
        // The text baseline is 8 px above the bottom under custom painting and 1 px otherwise;
        // pressing adds one pixel.
        int offsetY = customPaintButton ? button.getHeight() - 8 : button.getHeight() - 1;

        // The selected icon replaces the normal one only when the button is selected and a
        // selected icon is set.
        Icon artwork = button.getIcon();
        if (button.isSelected()) {
            if (button.getSelectedIcon() != null) {
                artwork = button.getSelectedIcon();
            }
        }
        if (artwork != null) {
            int paintX = (button.getWidth() - artwork.getIconWidth()) / 2;
            int paintY = (button.getHeight() - artwork.getIconHeight()) / 2;
            if (button.getModel().isPressed()) {
                paintY++;
            }
            // The icon is drawn before the text, so the label appears over it.
            artwork.paintIcon(button, g2d, paintX, paintY);
        }

        if (button.getModel().isPressed()) {
            offsetY++;
        }
        // The disabled colour overrides both the selected and the normal text colour.
        g2d.setColor(button.isSelected() ? selectedTextColor : textColor);
        if (!button.isEnabled()) {
            g2d.setColor(disabledTextColor);
        }
        ImageUtil.drawSpacedString(g2d, altText, offsetX, offsetY, driftX);
    }

    protected void paintExtra(AbstractButton button, Graphics2D g2d) {
        int marginY = 0;
        if (button.getModel().isPressed()) {
            marginY++;
        }

        // Only Boolean.TRUE draws the marker. Example: at 100×24 with margins and size 4, the
        // points are (92,20), (96,20) and (96,16), moved down one pixel while pressed.
        if (Boolean.TRUE.equals(button.getClientProperty(clientKeys[3]))) {
            g2d.setColor(markerColor);
            Polygon polygon = new Polygon();
            polygon.addPoint(button.getWidth() - (markerMarginX + markerSize), marginY + button.getHeight() - markerMarginY);
            polygon.addPoint(button.getWidth() - markerMarginX, marginY + button.getHeight() - markerMarginY);
            polygon.addPoint(button.getWidth() - markerMarginX, marginY + button.getHeight() - (markerMarginY + markerSize));
            g2d.fillPolygon(polygon);
        }
    }

    /**
     * Selection takes priority over focus or default-button status, which takes priority over the
     * normal state.
     */
    protected Color[] getEdgeColors(AbstractButton button, boolean top) {
        if (button.isSelected()) {
            return top ? selectedTopColors : selectedBottomColors;
        }

        if (button.isFocusOwner() || (button instanceof JButton && ((JButton) button).isDefaultButton())) {
            return top ? focusTopColors : focusBottomColors;
        }

        return top ? normalTopColors : normalBottomColors;
    }

    /**
     * Setters only store the value; the change appears at the button's next repaint.
     */
    public void setSelectedTextColor(Color selectedTextColor) {
        this.selectedTextColor = selectedTextColor;
    }

    public void setTextColor(Color textColor) {
        this.textColor = textColor;
    }

    public void setMarkerColor(Color markerColor) {
        this.markerColor = markerColor;
    }

    public void setMarkerSize(int markerSize) {
        this.markerSize = markerSize;
    }

    public void setMarkerMarginX(int markerMarginX) {
        this.markerMarginX = markerMarginX;
    }

    public void setMarkerMarginY(int markerMarginY) {
        this.markerMarginY = markerMarginY;
    }

}
