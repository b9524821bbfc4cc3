package com.melletia.motion;

/**
 * What a value combo box sets when an item is chosen (ComboSelectionListener).
 */
interface ValueSink
{
	void setValue(int value);

	void setEnabled(boolean enabled);

	void setLabel(String label);
}
