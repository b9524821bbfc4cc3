package com.melletia.motion;

public class ValueHolder extends ObjectBase
{
	public ValueHolder(Object value)
	{
		super(value);
	}
}
