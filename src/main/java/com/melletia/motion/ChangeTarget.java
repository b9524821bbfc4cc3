package com.melletia.motion;

/**
 * Something that follows the text of a document; DocumentChangeListener3 calls onChange on every edit.
 */
public interface ChangeTarget
{
	/**
	 * Gets no details of the edit.
	 */
	void onChange();
}
