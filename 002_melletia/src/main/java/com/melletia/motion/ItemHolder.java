package com.melletia.motion;

public class ItemHolder extends ObjectBase {
	public ItemHolder(Object o) {
		super(o);
	}
}
