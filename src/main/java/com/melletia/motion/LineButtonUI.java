/*
 * Button look that draws its icon as a single vertical line offset from the given w and h.
 */
package com.melletia.motion;

import java.awt.Graphics2D;

import javax.swing.AbstractButton;

public class LineButtonUI extends IconPainter
{

    public LineButtonUI(AbstractButton button)
    {
        super(button, 32, 31, false, false);
    }

    public void paintIcon(Graphics2D g, int w, int h)
    {
        // Offsets w by 14 and h by 13, so with both 0 the line runs from (14,7) to (14,19).
        w += 14;
        h += 13;
        g.drawLine(w, h - 6, w, h + 6);
    }
}
