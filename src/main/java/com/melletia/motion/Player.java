package com.melletia.motion;

/**
 * A player that a {@link BooleanTask} switches on or off later on.
 */
interface Player {

	/**
	 * value is the on or off state the BooleanTask applies.
	 */
	void apply(boolean value);
}
