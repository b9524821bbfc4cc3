package com.melletia.motion;

public class BooleanValueEvent extends ObjectBase
{
	public BooleanValueEvent(Object source, boolean flag)
	{
		super(source);

		this.flag = flag;
	}

	public boolean getFlag()
	{
		return flag;
	}

	boolean flag;
}
