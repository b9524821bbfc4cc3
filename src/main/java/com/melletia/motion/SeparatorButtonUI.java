/*
 * Toggle button look that paints a header row. It draws the text at a fixed left inset, a small
 * triangle that points right when unselected and down when selected, and a line from the end of
 * the text to the right edge. installDefaults takes the foreground color and font from UIManager
 * under the two decoded keys. It also turns the border off and makes the button transparent, so
 * only what paint draws is visible.
 */
package com.melletia.motion;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Polygon;
import java.awt.RenderingHints;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicToggleButtonUI;

public class SeparatorButtonUI extends BasicToggleButtonUI 
{
    /**
     * KEYS[0] is the UIManager color key and KEYS[1] the font key, both read in installDefaults.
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
        if (chars.length == 0)
            return "";
        do {
            int mask;
            switch (index % 5) {
                case 0:
                    mask = 70;
                    break;
                case 1:
                    mask = 88;
                    break;
                case 2:
                    mask = 82;
                    break;
                case 3:
                    mask = 55;
                    break;
                default:
                    mask = 80;
                    break;
            }
            chars[index] = (char) (chars[index] ^ mask);
            index++;
        } while (index < chars.length);
        return new String(chars).intern();
    }

    /**
     * Static factory that Swing's UI lookup calls by reflection; c must be an AbstractButton or
     * the cast fails.
     */
    public static ComponentUI createUI(JComponent c) {
        return new SeparatorButtonUI((AbstractButton)c);
    }

    // arrow drawn while the button is selected
    Polygon selectedShape;

    // arrow drawn while the button is not selected
    Polygon normalShape = new Polygon();

    public SeparatorButtonUI(AbstractButton b) {
        super();
        // right-pointing triangle
        normalShape.addPoint(4,0);
        normalShape.addPoint(11,4);
        normalShape.addPoint(4,8);
        // down-pointing triangle
        selectedShape = new Polygon();
        selectedShape.addPoint(3,1);
        selectedShape.addPoint(11,1);
        selectedShape.addPoint(7,8);

        // move both triangles down by the same offset
        normalShape.translate(0,6);
        selectedShape.translate(0,6);

    }

    protected void installDefaults(AbstractButton b) {
        b.setForeground(UIManager.getColor(KEYS[0]));
        b.setFont(UIManager.getFont(KEYS[1]));
        b.setBorderPainted(false);
        b.setHorizontalAlignment(SwingConstants.LEFT);
        b.setOpaque(false);
    }

    public void paint(Graphics g, JComponent c) {
        // in this class we do the "real" cast since we only are an
        // implementation for a specific subclass.
        AbstractButton b = (AbstractButton ) c;

        Graphics2D g2 = (Graphics2D) g;
        g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, 
                            RenderingHints.VALUE_ANTIALIAS_ON);
        g2.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, 
                            RenderingHints.VALUE_TEXT_ANTIALIAS_ON);

        String s = b.getText();
        int xOffset = 14; 
        // The baseline sits 7 pixels above the bottom edge, so a 24-pixel-high button draws its
        // text at y 17.
        int yBaseline = b.getHeight() - 7;

        g2.setColor(b.getForeground());
        g2.setFont(b.getFont());

        g2.drawString(s, xOffset, yBaseline);

        // The arrow keeps its fixed polygon coordinates whatever the button height, unlike the
        // text baseline, which follows the height.
        g2.fillPolygon(b.isSelected() ? selectedShape : normalShape);
        // line from the end of the text to the right edge
        int width = ImageUtil.measureSpacedWidth(g2, s, 0); 
        g2.drawLine(xOffset+width+2, yBaseline,c.getWidth(), yBaseline);
    }
}
