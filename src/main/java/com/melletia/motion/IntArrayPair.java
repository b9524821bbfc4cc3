/*
 * Holds an int and an int array, compared by content.
 */
package com.melletia.motion;

import java.util.Arrays;

public class IntArrayPair {

	int value;
	int[] values;

	public IntArrayPair(int value, int[] values) {
		this.value = value;
		this.values = values;
	}
	
	public int getValue() {
		return value;
	}

	public void setValue(int value) {
		this.value = value;
	}

	public int[] getValues() {
		return values;
	}
	
	@Override
	public boolean equals(Object object) {
		if (object instanceof IntArrayPair) {
			IntArrayPair pair = (IntArrayPair)object;
			// Equal when the ints match and the arrays match element by element; Arrays.equals
			// also counts two null arrays as equal.
			return pair.value == value && Arrays.equals(pair.values, values);
		}
		return false;
	}

}
