/*
 * Icon painter that strokes a small figure: an upper arc, one short vertical line and two slanted
 * lines, all placed relative to the given origin, plus two vertical edge lines.
 */
package com.melletia.motion;

import java.awt.Graphics2D;

import javax.swing.AbstractButton;

class CompassIcon extends IconPainter {
    final TimelineOwner outer;

    CompassIcon(TimelineOwner outer, AbstractButton button, int width, int height, boolean xCenter) {
        super(button, width, height, xCenter);
        this.outer = outer;
    }

    @Override
    public void paintIcon(Graphics2D g, int x, int y) {
        // Moves the origin one pixel right and one pixel up before any of the shapes below are
        // drawn.
        x++;
        y--;
        // The arc starts at 45 degrees and sweeps 90, so only the top quarter of the 27 by 25
        // ellipse is drawn.
        g.drawArc(x - 3, y + 10, 27, 25, 45, 90);
        g.drawLine(x + 10, y + 5, x + 10, y + 13);
        g.drawLine(x + 1, y + 7, x + 5, y + 14);
        g.drawLine(x + 19, y + 7, x + 15, y + 14);
        // These two lines ignore x and y and always sit at columns 0 and 24, spanning rows 0 to
        // 22.
        g.drawLine(0, 0, 0, 22);
        g.drawLine(24, 0, 24, 22);
    }
}
