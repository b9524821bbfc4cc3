package com.melletia.motion;

import javax.swing.JComponent;

/**
 * Host for PaletteClickAdapter: a palette of the tiles of TileSet, shown five to a row in square
 * cells of cellSize pixels; a press picks the tile under it as selectedTile. The program does not
 * create one.
 */
@SuppressWarnings("serial")
class PalettePanel extends JComponent
{
	/** The side of a cell, in pixels. */
	int cellSize = 16;
	/** The tile picked last, or null. */
	Object selectedTile;

	/** Tells the panel's listeners that the selected tile changed. */
	void updateSelection()
	{
		// With null as the old value the event fires for any non-null tile, even the same one
		// picked again.
		firePropertyChange("selectedTile", null, selectedTile);
	}
}
