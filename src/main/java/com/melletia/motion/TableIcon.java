/*
 * Icon painter that draws an arc with three 3x3 squares, shifted one pixel right and three up from
 * the given offset. It then switches to the table-lines colour and draws a vertical line.
 */
package com.melletia.motion;

import java.awt.Graphics2D;

import javax.swing.AbstractButton;

class TableIcon extends IconPainter {
    
    final ControlPanel2 owner;


    TableIcon(ControlPanel2 o, AbstractButton b, int w, int h, boolean s) {
        super(b, w, h, s);
        owner = o;
    }

    @Override
    public void paintIcon(Graphics2D g, int xOffset, int yOffset) {
        ++xOffset;
        yOffset -= 3;
        
        g.drawArc(xOffset + 3, yOffset + 7, 27, 32, 65, 110);
        g.fillRect(xOffset + 2, yOffset + 19, 3, 3);
        g.fillRect(xOffset + 9, yOffset + 7, 3, 3);
        g.fillRect(xOffset + 21, yOffset + 8, 3, 3);
        
        g.setColor(owner.getColor(ColorKey.TABLE_LINES));
        
        // This line uses fixed coordinates rather than the offsets, so it always runs from y 0 to
        // 27 at x 0.
        g.drawLine(0, 0, 0, 27);
    }
}
