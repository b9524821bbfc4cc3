package com.melletia.motion;

/**
 * What a click on a row of a RowHeaderView does.
 */
interface RowActions
{
	/**
	 * Called with the index of the row whose cell was clicked.
	 */
	void rowClicked(int row);
}
