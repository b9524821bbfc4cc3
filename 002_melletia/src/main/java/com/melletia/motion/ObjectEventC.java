package com.melletia.motion;

public class ObjectEventC extends ObjectBase {

    public ObjectEventC(Object objectRef) {
        super(objectRef);
    }

}
