package com.melletia.motion;

/**
 * An item of an editor that can be selected; it takes input only while it is active.
 */
interface Selectable {

	boolean isActive();
}
