package com.melletia.motion;

public class ObjectEventA extends ObjectBase {

    public ObjectEventA(Object objectRef) {
        super(objectRef);
    }

}
