package com.melletia.motion;

/**
 * AppEvent with an associated index
 */
public class IndexedItem extends AppEvent {
	int index;

	public int getIndex() {
		return index;
	}

}
