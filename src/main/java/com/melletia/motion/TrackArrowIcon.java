/*
 * Button border UI that paints one to three chevrons on the theme background. The magnitude of
 * direction picks the width and the arrow count, and its sign picks which way each chevron opens.
 */
package com.melletia.motion;

import java.awt.Color;
import java.awt.Graphics2D;

import javax.swing.AbstractButton;

public class TrackArrowIcon extends ButtonBorderUI {
    int direction;

    public TrackArrowIcon(AbstractButton button, int direction, boolean toggle) {
        super(button, widthFor(direction), 18, toggle);
        this.direction = direction;
        // By now direction is set; during the super call the field was still 0.
        updateImage(button, widthFor(direction), 18);
    }

    @Override
    protected void paintFrame(Graphics2D g, AbstractButton button) {
        g.setColor(Theme.background);
        g.fillRect(0, 0, button.getWidth(), button.getHeight());

        paintContent(g);
    }

    @Override
    public void paintContent(Graphics2D g) {
        g.setColor(Color.WHITE);
        drawArrows(g, 1, 1);
    }

    /**
     * Worked case with direction 3 and x 1: width 25 and sign 1 give adjustment 25/2 - 2 - 2 = 8,
     * so oldX is 10. Offsets -6, 0 and 6 then put vertices at 4, 10 and 16. Each vertex gets two
     * lines to 4 pixels along the sign and 3 pixels above and below newY.
     */
    public void drawArrows(Graphics2D g, int x, int y) {
        int minimized = GlobalFlags.mode;
        int maxDistance = widthFor(direction);
        // This local is -1, 0 or 1 and shadows the field; a value of 0 collapses each chevron into
        // a vertical line.
        final int direction = (int) Math.signum(this.direction);
        int adjustment = maxDistance / 2 + direction * -2;
        adjustment -= 2;
        final int oldX = x + adjustment + 1;
        final int newY = y + 8;
        final int[] distances = offsetsFor(this.direction);
        for (int distance : distances) {
            final int distFromLeft = oldX + distance;
            g.drawLine(distFromLeft, newY,
                    distFromLeft + direction * 4, newY + 3);
            g.drawLine(distFromLeft, newY,
                    distFromLeft + direction * 4, newY - 3);

            // When GlobalFlags.mode is nonzero, only the first offset is drawn.
            if (minimized != 0) {
                break;
            }
        }
    }

    /**
     * A magnitude of 3 gives 25, 2 gives 19, and anything else, including 0, gives 15.
     */
    static int widthFor(int direction) {
        if (Math.abs(direction) == 3) {
            return 25;
        } else if (Math.abs(direction) == 2) {
            return 19;
        } else {
            return 15;
        }
    }

    /**
     * Offsets are centered on zero: -6, 0 and 6 for three chevrons, -3 and 3 for two, and 0 for
     * one. The fallback matches widthFor.
     */
    static int[] offsetsFor(int direction) {
        if (Math.abs(direction) == 3)
            return new int[]{-6, 0, 6};
        else if (Math.abs(direction) == 2)
            return new int[]{-3, 3};
        else
            return new int[]{0};
    }
}
