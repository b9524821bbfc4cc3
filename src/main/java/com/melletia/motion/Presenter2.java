package com.melletia.motion;

/**
 * A panel that asks the user to confirm its change and shows its model; ConfirmAction confirms, PropertyRefreshListener2 refreshes it when the model changes.
 */
public interface Presenter2
{
	void confirm();
	void refresh();
}
