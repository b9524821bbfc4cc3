package com.melletia.motion;

/**
 * A selectable item that the step buttons move forward or back by an amount.
 */
interface SteppableItem extends Selectable {

	/**
	 * forward chooses the direction; amount is the size of the step.
	 */
	void step(boolean forward, double amount);
}
