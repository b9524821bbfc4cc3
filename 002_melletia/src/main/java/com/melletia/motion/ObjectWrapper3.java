package com.melletia.motion;

public class ObjectWrapper3 extends ObjectBase {
    public ObjectWrapper3(Object value) {
        super(value);
    }
}
