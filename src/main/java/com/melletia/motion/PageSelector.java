package com.melletia.motion;

/**
 * Chooses the page a paged view shows. A menu item (SelectPageAction) sets the page and asks the
 * selector to update; how the page is then shown is up to the concrete selector.
 */
abstract class PageSelector
{
	/** The page shown, counted from 0. */
	int page;

	/**
	 * Shows the current page.
	 *
	 * @param notify whether those who follow the selector are told about the change
	 */
	abstract void update(boolean notify);
}
