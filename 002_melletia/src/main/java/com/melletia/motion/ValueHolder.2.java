package com.melletia.motion;

public class ValueHolder extends ObjectBase {
	public ValueHolder(Object o) {
		super(o);
	}
}
