package com.melletia.motion;

/**
 * An item of a value combo box: the number it stands for and the text shown for it. The value
 * -1000 stands for no value (ComboSelectionListener then disables the target).
 */
class ComboItem
{
	final int value;
	final String label;

	ComboItem(int value, String label)
	{
		this.value = value;
		this.label = label;
	}

	/**
	 * The combo box shows this text for the item.
	 */
	public String toString()
	{
		return label;
	}
}
