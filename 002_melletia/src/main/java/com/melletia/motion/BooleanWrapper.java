package com.melletia.motion;

public class BooleanWrapper extends ObjectBase {

	boolean flag;
	
	public BooleanWrapper(Object value, boolean flag) {
		super(value);
		this.flag = flag;
	}

}
