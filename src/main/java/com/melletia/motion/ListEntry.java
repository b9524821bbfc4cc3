package com.melletia.motion;

import java.awt.Color;

/**
 * A row of an item list: an id to read its label and value by, a name, a unit and a colour.
 */
class ListEntry
{
	final int id;
	final String name;
	final String unit;
	final Color color;

	/**
	 * All fields are final, so an entry never changes after it is built.
	 */
	ListEntry(int id, String name, String unit, Color color)
	{
		this.id = id;
		this.name = name;
		this.unit = unit;
		this.color = color;
	}

	int getId()
	{
		return id;
	}

	String getName()
	{
		return name;
	}

	String getUnit()
	{
		return unit;
	}

	Color getColor()
	{
		return color;
	}
}
