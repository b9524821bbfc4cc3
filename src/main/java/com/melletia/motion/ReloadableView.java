package com.melletia.motion;

/**
 * A view that reads its content again; ReloadOnChangeListener calls reload when a property it shows changes.
 */
public interface ReloadableView
{
	/**
	 * Reads the content again; called when a property the view shows changes.
	 */
	void reload();
}
