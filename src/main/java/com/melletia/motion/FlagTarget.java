package com.melletia.motion;

/**
 * A video source that can be flagged; the preview draws its border in the flagged colour then.
 */
public interface FlagTarget {

	/**
	 * Reports the current state only. This interface has no setter, so changing the flag is left
	 * to the implementing class.
	 */
	boolean isFlagged();
}
