package com.melletia.motion;

public class ValueChangeEvent extends ObjectBase
{
	public ValueChangeEvent(Object source)
	{
		super(source);
	}
}
