/*
 * Value object for a named, typed entry with visibility, selection and enabled flags plus an
 * attached data object. Equality, hashing and ordering depend only on name and type.
 */
package com.melletia.motion;

public class NamedEntry implements Comparable<NamedEntry>
{
	public NamedEntry(String _name, EntryType _type, boolean _visible, boolean _selected, boolean _enabled)
	{
		name = _name;
		type = _type;
		visible = _visible;
		selected = _selected;
		enabled = _enabled;
	}
	
	public String toString()
	{
		return name;
	}
	
	public boolean equals(Object o)
	{
		if (o instanceof NamedEntry)
		{
			NamedEntry other = (NamedEntry)o;
			// Flags and data are ignored here; a null name on the other entry throws
			// NullPointerException.
			if (other.name.equals(name) && other.type == type)
				return true;
		}

		return false;
	}
	
	public int hashCode()
	{
		// Hashes the name joined with the type name, matching equals; a null type throws.
		return (name + type.name()).hashCode();
	}
	
	public String getName()
	{
		return name;
	}
	
	public EntryType getType()
	{
		return type;
	}
	
	public boolean isVisible()
	{
		return visible;
	}
	
	public boolean isSelected()
	{
		return selected;
	}

	public boolean isEnabled()
	{
		return enabled;
	}
	
	public Object getData()
	{
		return data;
	}
	
	public void setData(Object o)
	{
		data = o;
	}
	
	@Override
	public int compareTo(NamedEntry that)
	{
		// Orders by name and type name joined as one string, so name "ab" with type "C" compares
		// as "abC".
		return(this.name + this.type.name()).compareTo(that.name + that.type.name());
	}
	
	String name;
	EntryType type;
	boolean visible;
	boolean selected;
	boolean enabled;
	Object data;
}
