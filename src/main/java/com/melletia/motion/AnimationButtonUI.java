/*
 * Paints a toggle button in a custom look: installDefaults sets its font, colors, left alignment
 * and a one-pixel black matte border, and paint draws a vertical gradient fill, rows of bevel
 * lines along the top and bottom, centered text, an optional corner triangle and a centered icon.
 * The static GlobalFlags.active flag is read on each paint call and changes the result. When it is
 * set, a selected button gets the unselected gradient and only the outermost bevel row is drawn.
 * The corner triangle appears only when the button's client property under markerKey is
 * Boolean.TRUE.
 */
package com.melletia.motion;

import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Polygon;
import java.awt.RenderingHints;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.SwingConstants;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicToggleButtonUI;

public class AnimationButtonUI extends BasicToggleButtonUI {

    /**
     * Both gradients run from y=5 to y=18 in button coordinates, whatever the height. Rows above 5
     * take the start color and rows below 18 take the end color, because the paint is not cyclic.
     */
    final GradientPaint normalPaint = new GradientPaint(0, 5, Theme.normalGradientStart, 0, 18, Theme.normalGradientEnd);
    final GradientPaint selectedPaint = new GradientPaint(0, 5, Theme.selectedGradientStart, 0, 18, Theme.selectedGradientEnd);

    // adjustable
    Color selectedTextColor = Theme.gray(200);
    Color disabledTextColor = Theme.gray(100);
    Color cornerColor = new Color(106, 106, 106);
    /**
     * Triangle geometry in pixels: each leg is markerSize long, and the right-angle corner sits
     * markerInsetX from the right edge and markerInsetY from the bottom.
     */
    int markerSize = 4;
    int markerInsetX = 4;
    int markerInsetY = 4;

    /**
     * Each bevel array holds one color per pixel row, counted from the outer edge inward. paint
     * reads indices 0 to 3, so each array needs at least four entries.
     */
    Color[] topColors = new Color[]{
            Theme.gray(84),
            Theme.gray(73),
            Theme.gray(60),
            Theme.gray(51),
    };
    Color[] bottomColors = new Color[]{
            Theme.gray(27),
            Theme.gray(33),
            Theme.gray(36),
            Theme.gray(39),
    };
    Color[] selectedTopColors = new Color[]{
            new Color(111,55,55),
            new Color(96,48,48),
            new Color(80,40,40),
            new Color(68,34,34),
    };
    Color[] selectedBottomColors = new Color[]{
            new Color(40,20,20),
            new Color(43,22,22),
            new Color(50,24,24),
            new Color(55,28,28),
    };
    /**
     * Name of the client property that paint checks on each button to decide whether the corner
     * marker is drawn. It is resolved once, when the class loads.
     */
    private static final String markerKey = markerKey();

    public static ComponentUI createUI(JComponent b) {
        return new AnimationButtonUI((AbstractButton) b);
    }

    /**
     * The argument is not used; all button configuration happens in installDefaults.
     */
    public AnimationButtonUI(AbstractButton c) {
    }

    // for JToggleButton
    @Override
    protected void installDefaults(AbstractButton b) {
        // The basic defaults go in first, so the settings below replace them.
        super.installDefaults(b);

        b.setFont(Theme.toggleButtonFont);
        b.setBackground(Theme.buttonBackground);
        b.setForeground(Theme.buttonForeground);
        b.setBorderPainted(true);
        b.setHorizontalAlignment(SwingConstants.LEFT);
        // create matte border
        b.setBorder(BorderFactory.createMatteBorder(1, 1, 1, 1, Color.BLACK));
    }

    @Override
    public void paint(Graphics g, JComponent c) {
        // Read once, so the fill and the bevel loop see the same value within one paint.
        boolean active = GlobalFlags.active;
        AbstractButton b = (AbstractButton) c;
        Graphics2D g2d = (Graphics2D) g;
        // With active set, a selected button falls back to normalPaint, so only the bevel and text
        // colors still show the selection.
        if (b.isSelected()) {
            g2d.setPaint(selectedPaint);
            if (active) {
                g2d.setPaint(normalPaint);
            }
        } else {
            g2d.setPaint(normalPaint);
        }
        g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                RenderingHints.VALUE_ANTIALIAS_OFF);
        g2d.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING,
                RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        g2d.fillRect(0, 0, b.getWidth(), b.getHeight());
        // Row h is drawn h pixels in from the top and bottom edges. For a 24-pixel-high button the
        // bottom rows are y=23, 22, 21, 20.
        for (int h = 0; h < 4; h++) {
            // paint at top
            g2d.setColor(b.isSelected() ?
                    selectedTopColors[h] : topColors[h]);
            g2d.drawLine(0, h, b.getWidth(), h);
            // paint at bottom
            g2d.setColor(b.isSelected() ?
                    selectedBottomColors[h] : bottomColors[h]);
            g2d.drawLine(0, b.getHeight() - 1 - h,
                    b.getWidth(), b.getHeight() - 1 - h);
            // With active set, only h=0 is drawn, which is the outermost row on each edge.
            if (active) {
                break;
            }
        }
        g2d.setFont(Theme.toggleButtonFont);
        // The same value goes to both measuring and drawing, so the centering below matches the
        // width actually drawn.
        float x = Dragon.isMacOs ? 0.0f : 0.5f;
        //paint text
        String text = b.getText();
        float textWidth = ImageUtil.measureSpacedWidth(g2d, text, x);
        // Centers the text horizontally: a 100-pixel button with 40-pixel text starts at x=30.
        // Text wider than the button gets a negative start.
        int xx = (int) ((b.getWidth() - textWidth) / 2.0f);
        // The baseline sits 7 pixels above the bottom edge, which is 17 on a 24-pixel button. It
        // drops one pixel while pressed.
        int yy = b.getHeight() - 7;
        if (b.getModel().isPressed()) {
            yy++;
        }
        g2d.setColor(b.isSelected() ? selectedTextColor : Theme.buttonForeground);
        // Disabled overrides both the selected and the normal text color.
        if (!b.isEnabled()) {
            g2d.setColor(disabledTextColor);
        }
        ImageUtil.drawSpacedString(g2d, text, xx, yy, x);
        int pressedOffset = b.getModel().isPressed() ? 1 : 0;
        if (Boolean.TRUE.equals(b.getClientProperty(markerKey))) {
            g2d.setColor(cornerColor);
            Polygon p = new Polygon();
            // The three points form a right triangle with its right angle at the bottom-right. For
            // a 100x24 button with the defaults they are (92,20), (96,20) and (96,16), each
            // shifted down by pressedOffset.
            p.addPoint(b.getWidth() - (this.markerInsetX + this.markerSize), pressedOffset + b.getHeight() - this.markerInsetY);
            p.addPoint(b.getWidth() - this.markerInsetX, pressedOffset + b.getHeight() - this.markerInsetY);
            p.addPoint(b.getWidth() - this.markerInsetX, pressedOffset + b.getHeight() - (this.markerInsetY + this.markerSize));
            g2d.fillPolygon(p);
        }
        // paint icon
        Icon icon = b.getIcon();
        // The disabled icon replaces the normal one only when it has been set. Otherwise a
        // disabled button shows its normal icon.
        if (!b.isEnabled() && (b.getDisabledIcon() != null)) {
            icon = b.getDisabledIcon();
        }
        if (icon != null) {
            // The icon is centered over the whole button and drawn after the text and marker, so
            // it covers them where they overlap.
            int iconX = (b.getWidth() - icon.getIconWidth()) / 2;
            int iconY = (b.getHeight() - icon.getIconHeight()) / 2;
            if (b.getModel().isPressed()) {
                iconY++;
            }
            icon.paintIcon(b, g2d, iconX, iconY);
        }
    }

    /**
     * Builds the marker property name through decode.
     */
    private static String markerKey() {
        return decode("");
    }

    // XOR-decodes an encoded string with a repeating five-value key
    private static String decode(String encoded) {
        // Each character is combined with the key value chosen by its index modulo 5, so the sixth
        // character reuses the first value.
        char[] chars = encoded.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int key;
            switch (i % 5) {
                case 0:
                    key = 13;
                    break;
                case 1:
                    key = 102;
                    break;
                case 2:
                    key = 113;
                    break;
                case 3:
                    key = 21;
                    break;
                default:
                    key = 97;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        // The result is interned, so equal decoded strings share one pooled instance.
        return new String(chars).intern();
    }
}
