package com.melletia.motion;

public class ObjectEventB extends ObjectBase {

    public ObjectEventB(Object objectRef) {
        super(objectRef);
    }
}
