package com.melletia.motion;

/**
 * An item of an editor's timeline that may be open to editing.
 */
interface EditItem {

	/**
	 * True when the item may be opened for editing at this moment.
	 */
	boolean isEditable();
}
