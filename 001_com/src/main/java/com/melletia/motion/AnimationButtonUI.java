/*
 * Paints a toggle button with a custom look: a vertical gradient fill, four rows of shaded edge
 * lines at the top and bottom, centred letter-spaced text, an optional corner triangle and a
 * centred icon. paint chooses colours from the button's selected, pressed and enabled state, and
 * from two shared flags read on each call. installDefaults sets the font, colours, alignment and a
 * one-pixel black border before any painting happens.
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
     * The gradient runs down from y 5 to y 18, and the end colours hold past both points, so rows
     * above 5 and below 18 are flat bands.
     */
    final GradientPaint normalPaint = new GradientPaint(0, 5, Theme.normalTop, 0, 18, Theme.normalBottom);
    final GradientPaint selectedPaint = new GradientPaint(0, 5, Theme.selectedTop, 0, 18, Theme.selectedBottom);

    Color selectedTextColor = Theme.shade(200);
    Color disabledTextColor = Theme.shade(100);
    Color markerColor = new Color(106, 106, 106);

    int markerSize = 4;
    int markerMarginX = 4;
    int markerMarginY = 4;

    /**
     * Index 0 is the outermost row: paint draws element i of a top array on row i and element i of
     * a bottom array on row height - 1 - i.
     */
    Color[] unselectedTopColors = {
            Theme.shade(84),
            Theme.shade(73),
            Theme.shade(60),
            Theme.shade(51),
    };

    Color[] unselectedBottomColors = {
            Theme.shade(27),
            Theme.shade(33),
            Theme.shade(36),
            Theme.shade(39),
    };

    Color[] selectedTopColors = {
            new Color(111, 55, 55),
            new Color(96, 48, 48),
            new Color(80, 40, 40),
            new Color(68, 34, 34),
    };

    Color[] selectedBottomColors = {
            new Color(40, 20, 20),
            new Color(43, 22, 22),
            new Color(50, 24, 24),
            new Color(55, 28, 28),
    };

    // client property that turns on the corner marker triangle
    private final static String markerKey = decode("");

    // XOR-decodes an obfuscated string literal
    private static String decode(String encoded) {
        // Each character is XORed with one of five keys picked by its position modulo 5, so
        // running the result through again gives back the input; the result is interned.
        char[] chars = encoded.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int key;
            switch (i % 5) {
                case 0:
                    key = 39;
                    break;
                case 1:
                    key = 115;
                    break;
                case 2:
                    key = 31;
                    break;
                case 3:
                    key = 45;
                    break;
                default:
                    key = 89;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        return new String(chars).intern();
    }

    /**
     * Each component passed in gets its own UI instance.
     */
    public static ComponentUI createUI(JComponent b) {
        return new AnimationButtonUI((AbstractButton) b);
    }

    public AnimationButtonUI(AbstractButton b) {
    }

    @Override
    protected void installDefaults(AbstractButton b) {
        // Calling super first lets the font, colours and border set below replace the ones it
        // installs.
        super.installDefaults(b);
        b.setFont(Theme.font);
        b.setBackground(Theme.background);
        b.setForeground(Theme.foreground);
        b.setBorderPainted(true);
        b.setHorizontalAlignment(SwingConstants.LEFT);
        b.setBorder(BorderFactory.createMatteBorder(1, 1, 1, 1, Color.BLACK));
    }

    @Override
    public void paint(Graphics g, JComponent c) {
        boolean withinLimit = GlobalFlags.enabled;
        AbstractButton button = (AbstractButton) c;
        Graphics2D g2d = (Graphics2D) g;
        // When the flag is set, a selected button still gets the normal gradient, so selection
        // then shows only in the edge and text colours.
        if (button.isSelected()) {
            g2d.setPaint(selectedPaint);
            if (withinLimit) {
                g2d.setPaint(normalPaint);
            }
        } else {
            g2d.setPaint(normalPaint);
        }

        // Antialiasing is off so the one-pixel edge lines stay sharp; text antialiasing stays on
        // for the label.
        g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);
        g2d.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);

        // The fill covers the whole bounds first, so the edges, text, marker and icon drawn
        // afterwards sit on top of it.
        g2d.fillRect(0, 0, button.getWidth(), button.getHeight());

        for (int i = 0; i < 4; i++) {
            g2d.setColor(button.isSelected() ? selectedTopColors[i] : unselectedTopColors[i]);
            g2d.drawLine(0, i, button.getWidth(), i);
            g2d.setColor(button.isSelected() ? selectedBottomColors[i] : unselectedBottomColors[i]);
            g2d.drawLine(0, button.getHeight() - 1 - i, button.getWidth(), button.getHeight() - 1 - i);
            // With the flag set, the loop stops after i = 0, drawing only the outermost top and
            // bottom rows.
            if (withinLimit) {
                break;
            }
        }

        g2d.setFont(Theme.font);
        // The same drift is passed to both measuring and drawing, so the width used for centring
        // matches the text that is drawn.
        float driftX = Dragon.flat ? 0f : 0.5f;
        String altText = button.getText();
        float measured = ImageUtil.measureSpacedWidth(g2d, altText, driftX);
        // Example: width 100 and a measured width of 37.5 give (100 - 37.5) / 2 = 31.25, which
        // truncates to 31.
        int offsetX = (int) ((button.getWidth() - measured) / 2f);
        // The baseline sits 7 px above the bottom; pressing moves it down one pixel, in step with
        // the marker and the icon.
        int offsetY = button.getHeight() - 7;
        if (button.getModel().isPressed()) {
            offsetY++;
        }
        g2d.setColor(button.isSelected() ? selectedTextColor : Theme.foreground);
        // The disabled colour overrides both the selected and the normal text colour.
        if (!button.isEnabled()) {
            g2d.setColor(disabledTextColor);
        }
        ImageUtil.drawSpacedString(g2d, altText, offsetX, offsetY, driftX);

        int marginY = 0;
        if (button.getModel().isPressed()) {
            marginY = 1;
        }

        // Only a property value of Boolean.TRUE draws the marker. Example: at 100×24 with margins
        // and size 4, the points are (92,20), (96,20) and (96,16), a right triangle in the
        // bottom-right corner, moved down one pixel while pressed.
        if (Boolean.TRUE.equals(button.getClientProperty(AnimationButtonUI.markerKey))) {
            g2d.setColor(markerColor);
            Polygon polygon = new Polygon();
            polygon.addPoint(button.getWidth() - (markerMarginX + markerSize), marginY + button.getHeight() - markerMarginY);
            polygon.addPoint(button.getWidth() - markerMarginX, marginY + button.getHeight() - markerMarginY);
            polygon.addPoint(button.getWidth() - markerMarginX, marginY + button.getHeight() - (markerMarginY + markerSize));
            g2d.fillPolygon(polygon);
        }

        Icon artwork = button.getIcon();
        // The disabled icon is used only when the button is disabled and one is set; otherwise the
        // normal icon, possibly null, is kept.
        if (!button.isEnabled() && button.getDisabledIcon() != null) {
            artwork = button.getDisabledIcon();
        }
        if (artwork != null) {
            // The icon is centred and drawn last, so it lies over the text and marker.
            int paintX = (button.getWidth() - artwork.getIconWidth()) / 2;
            int paintY = (button.getHeight() - artwork.getIconHeight()) / 2;
            if (button.getModel().isPressed()) {
                paintY++;
            }
            artwork.paintIcon(button, g2d, paintX, paintY);
        }
    }

}
