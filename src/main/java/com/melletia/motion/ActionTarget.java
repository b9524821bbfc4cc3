package com.melletia.motion;

/**
 * Something the editor's actions work on: it can be active or not, carry out its action, apply
 * its pending values and refresh from its model.
 */
interface ActionTarget
{
	/**
	 * While false, ActionController skips performAction but still calls apply.
	 */
	boolean isActive();

	void performAction();

	void apply();

	void refresh();
}
