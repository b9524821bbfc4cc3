package com.melletia.motion;

/**
 * Host for PaletteClickAdapter: the tiles a PalettePanel offers, by their place in the palette
 * (five to a row). No tile stands in the tree, so the set is empty. The program does not create a
 * palette.
 */
class TileSet
{
	/**
	 * Empty, so indexing the array at any position throws ArrayIndexOutOfBoundsException.
	 */
	static final Object[] tiles = {};
}
