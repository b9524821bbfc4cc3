package com.melletia.motion;

public class ObjectHolder extends ObjectBase
{
	public ObjectHolder(Object value)
	{
		super(value);
	}
}
