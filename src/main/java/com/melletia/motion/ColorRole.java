package com.melletia.motion;

/** The colours a DataTable gives the controls drawn in it; BTN_SELECT fills a selected button. */
enum ColorRole
{
	/**
	 * The only role, so values() has one element.
	 */
	BTN_SELECT
}
