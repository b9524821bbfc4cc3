package com.melletia.motion;

import com.melletia.motion.scene.DmxChannelType;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JComponent;
import javax.swing.JPopupMenu;

/**
 * A palette in the colour menu of a channel's swatch: columns of shades of a colour, lighter in
 * the first row and darker below. A click gives the channel the shade.
 */
class SwatchMenuItem extends JComponent {

	static final int CELL = 12;

	final ColorSwatchComponent swatch;
	final Color color;
	final int columns;
	final int rows;
	final JPopupMenu menu;

	SwatchMenuItem(ColorSwatchComponent swatch, Color color, int columns, int rows, JPopupMenu menu) {
		this.swatch = swatch;
		this.color = color;
		this.columns = columns;
		this.rows = rows;
		this.menu = menu;
		// A two-pixel margin surrounds the grid, which is why painting adds 2 and the mouse
		// handler subtracts 2.
		setPreferredSize(new Dimension(columns * CELL + 4, rows * CELL + 4));
		addMouseListener(new MouseAdapter() {
			@Override
			public void mouseReleased(MouseEvent e) {
				// Integer division maps the point to a cell, and releases past the last column or
				// row give indexes that choose rejects.
				choose((e.getX() - 2) / CELL, (e.getY() - 2) / CELL);
			}
		});
	}

	/** The shade in a column of a row: from the colour towards white (first row) or black. */
	Color shade(int column, int row) {
		// t runs from 1/(columns+1) to columns/(columns+1), so no cell is the plain colour or the
		// pure target. With 4 columns, t goes from 0.2 to 0.8.
		float t = (column + 1) / (float) (columns + 1);
		int target = row == 0 ? 255 : 0;
		return new Color(mix(color.getRed(), target, t), mix(color.getGreen(), target, t),
				mix(color.getBlue(), target, t));
	}

	private static int mix(int from, int to, float t) {
		// Towards white the step is scaled by 0.8, so the lightest shade stays short of white.
		// Towards black the full step applies. For example, a red of 100 at t 0.5 becomes 100 +
		// 155 * 0.5 * 0.8 = 162 in the first row.
		return Math.round(from + (to - from) * t * (to == 0 ? 1 : 0.8f));
	}

	void choose(int column, int row) {
		if (column < 0 || column >= columns || row < 0 || row >= rows)
			return;
		DmxEditor editor = swatch.host;
		DmxChannelType[] channels = editor.programs.getChannels(editor.selectedProgram, false);
		// An index beyond the selected program's channels changes nothing, but the menu still
		// closes.
		if (swatch.index < channels.length) {
			// prepareEdit before the change and commitChanges after it bracket the edit.
			editor.prepareEdit();
			// Only the low 24 bits are kept, which drops the alpha byte that getRGB includes.
			channels[swatch.index].setColor(shade(column, row).getRGB() & 0xffffff);
			editor.commitChanges();
		}
		menu.setVisible(false);
		swatch.repaint();
	}

	@Override
	protected void paintComponent(Graphics g) {
		for (int r = 0; r < rows; r++) {
			for (int c = 0; c < columns; c++) {
				g.setColor(shade(c, r));
				// Each cell is drawn one pixel smaller than CELL, which leaves a one-pixel gap
				// between cells.
				g.fillRect(2 + c * CELL, 2 + r * CELL, CELL - 1, CELL - 1);
			}
		}
	}
}
