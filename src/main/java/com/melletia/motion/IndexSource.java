package com.melletia.motion;

/**
 * A chooser of one entry among several: it holds the index chosen last and the selector that is
 * told about it when the choice is confirmed (IndexSelectListener passes it on).
 */
class IndexSource
{
	final FrameSelector selectListener;
	/**
	 * Starts at 0 until a choice sets it.
	 */
	int selectedIndex;

	IndexSource(FrameSelector selectListener)
	{
		this.selectListener = selectListener;
	}
}
