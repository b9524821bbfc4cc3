/*
 * Declares a package-private enum of three constants with no fields or methods.
 */
package com.melletia.motion;

enum DisplayMode { 
	SWITCH, XSHEET, OVERLAY
}
