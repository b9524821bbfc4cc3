package com.melletia.motion;

import com.melletia.motion.event.Event;

/**
 * AppEvent with an associated String key and a String value
 */
public class KeyValueItem extends Event {
	String key;
	String value;

	public KeyValueItem(Object source, String key, String value) {
		super(source);
		this.key = key;
		this.value = value;
	}

	public String getKey() {
		return key;
	}

	public String getValue() {
		return value;
	}
}
