package com.melletia.motion;

public class ObjectValueEvent extends ObjectBase
{
	public ObjectValueEvent(Object source)
	{
		super(source);
	}
}
