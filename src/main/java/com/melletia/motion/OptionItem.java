package com.melletia.motion;

/** An entry of an ItemChooser: the id it is selected by and the label a combo box shows. */
class OptionItem
{
	final String id;
	final String label;

	OptionItem(String id, String label)
	{
		this.id = id;
		this.label = label;
	}

	/**
	 * Combo boxes show an item through toString, so they display the label, not the id.
	 */
	@Override
	public String toString()
	{
		return label;
	}
}
