/*
 * Paints a small slanted bar with a pointed lower-left end, offset by x and y, in the graphics'
 * current colour, then a 28-pixel vertical line at the icon's left edge in the editor's
 * table-lines colour.
 */
package com.melletia.motion;

import java.awt.Graphics2D;

import javax.swing.AbstractButton;

@SuppressWarnings("serial")
class TableLinesIcon extends IconPainter {

	final ControlPanel2 editor;
	
	TableLinesIcon(ControlPanel2 editor, AbstractButton button, int size, int lineWidth, boolean enabled) {
		super(button, size, lineWidth, enabled);
		this.editor = editor;
	}

	@Override
	public void paintIcon(Graphics2D g, int x, int y) {
		int x1 = x + 8;
		int y1 = y + 14;
		g.drawLine(x1, y1, x1 + 10, y1 - 10);
		g.drawLine(x1 + 4, y1 + 4, x1 + 14, y1 - 6);
		g.drawLine(x1, y1, x1 + 4, y1 + 4);
		g.drawLine(x1 + 10, y1 - 10, x1 + 14, y1 - 6);
		g.drawLine(x1, y1, x1 - 1, y1 + 5);
		g.drawLine(x1 + 4, y1 + 4, x1 - 1, y1 + 5);
		// The colour changes only after the bar, so the bar keeps the caller's colour; the edge
		// line uses absolute coordinates and ignores x and y.
		g.setColor(editor.getColor(ColorKey.TABLE_LINES));
		g.drawLine(0, 0, 0, 27);
	}
	
}
