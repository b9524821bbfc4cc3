package com.melletia.motion;

public class ModelEvent extends ObjectBase {

    public ModelEvent(Object source) {
        super(source);
    }
}
