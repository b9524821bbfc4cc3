package com.melletia.motion;

/**
 * A keyframe place in the DMX keyframe grid: the frame (row) and channel (column), with the
 * keyframe's smoothing (layer) and level (weight) kept while the keyframe is moved.
 */
class GridCell {

	int row;
	int column;
	int layer;
	double weight;

	GridCell(int row, int column) {
		this.row = row;
		this.column = column;
	}

	GridCell(GridCell cell) {
		this(cell.row, cell.column);
		layer = cell.layer;
		weight = cell.weight;
	}

	@Override
	public boolean equals(Object o) {
		// Only row and column count, so a moved copy with another layer or weight still equals the
		// cell at its place.
		if (!(o instanceof GridCell))
			return false;
		GridCell c = (GridCell) o;
		return c.row == row && c.column == column;
	}

	@Override
	public int hashCode() {
		// E.g. row 2, column 5 gives 2 * 131 + 5 = 267.
		return row * 131 + column;
	}
}
