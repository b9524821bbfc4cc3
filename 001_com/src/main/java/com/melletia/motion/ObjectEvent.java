package com.melletia.motion;

public class ObjectEvent extends AppEvent 
{
	public ObjectEvent(Object _this)
	{
		super(_this);
	}
}
