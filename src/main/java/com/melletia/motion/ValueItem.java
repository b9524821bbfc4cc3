package com.melletia.motion;

/**
 * An editable item that takes a value typed into the editor's value fields.
 */
interface ValueItem extends EditItem {

	/**
	 * Sets the item's value; the flag comes from the editor's two option boxes.
	 */
	void applyValue(boolean flag, double value);
}
