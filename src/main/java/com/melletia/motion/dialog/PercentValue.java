/*
 * Wraps an int so that it displays with a percent sign, for example 25 shows as "25%".
 */
package com.melletia.motion.dialog;

public final class PercentValue {
	public int value;
	
	public PercentValue(int n) {
		value = n;
	}
	
	@Override
	public String toString() {
		return Integer.toString(value) + "%";
	}
	
	@Override
	public boolean equals(Object ob) {
		// Two values are equal only if both are PercentValue instances holding the same int.
		if((ob instanceof PercentValue) && ((PercentValue)ob).value == value) {
			return true;
		}
		return false;
	}
}
