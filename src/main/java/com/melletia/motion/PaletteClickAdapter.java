/*
 * Maps a press on the palette grid to a tile, then repaints and updates the selection.
 */
package com.melletia.motion;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class PaletteClickAdapter extends MouseAdapter {
	PaletteClickAdapter(PalettePanel palette) {
		this.palette = palette;
	}

	final PalettePanel palette;

	public void mousePressed(MouseEvent e) {
		int col = e.getX() / palette.cellSize;
		int row = e.getY() / palette.cellSize;
		// Five cells per row: with cellSize 20, a press at (45, 30) gives column 2, row 1, index
		// 7.
		int index = row * 5 + col;
		palette.selectedTile = TileSet.tiles[index];

		palette.repaint();
		palette.updateSelection();
	}
}
