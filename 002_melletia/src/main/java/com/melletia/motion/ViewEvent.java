package com.melletia.motion;

public class ViewEvent extends ObjectBase {

    public ViewEvent(Object source) {
        super(source);
    }
}
