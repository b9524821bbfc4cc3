/*
 * Paints a header strip and registers one mouse-motion listener and one mouse listener, both given
 * this panel and the controller. Painting fills the background, draws a one-pixel accent line
 * along the top edge and draws a divider bar.
 */
package com.melletia.motion;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Point;

import javax.swing.JComponent;

class HeaderPanel extends JComponent {

    int offset;
    Point lastPoint;
    Color accentColor;
    final ActionController editor;

    public HeaderPanel(ActionController editor) {
        this.editor = editor;
        setBackground(Theme.panelBackground);
        setCursor(Theme.cursor(8));
        accentColor = new Color(0, 101, 116);
        this.addMouseMotionListener(new DragMotionListener(this, editor));
        this.addMouseListener(new DragPressListener(this, editor));
    }

    protected void paintComponent(Graphics g) {
        g.setColor(ActionController.headerBackground);
        g.fillRect(0, 0, getWidth(), getHeight());
        g.setColor(accentColor);
        g.drawLine(0, 0, getWidth(), 0);
        g.setColor(ActionController.dividerColor);
        // The divider is a fixed 3-pixel-wide bar starting at x=415, so its position does not
        // change when the panel is resized.
        g.fillRect(415, 0, 3, getHeight());
    }
}
