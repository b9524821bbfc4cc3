package com.melletia.motion;

/**
 * The details text of a message, shown in a scrolling text area by TextDialogAction.
 */
class DetailsSource {

	/**
	 * Set once in the constructor; the text never changes afterwards.
	 */
	final String details;

	DetailsSource(String details) {
		this.details = details;
	}
}
