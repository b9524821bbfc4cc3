package com.melletia.motion;

class ObjectHolder extends ObjectBase {
	public ObjectHolder(Object o) {
		super(o);
	}
}
