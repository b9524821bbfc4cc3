package com.melletia.motion;

public class ValueWrapper extends ObjectBase {
    public ValueWrapper(Object value) {
        super(value);
    }
}
