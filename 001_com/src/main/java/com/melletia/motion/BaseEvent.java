package com.melletia.motion;

public class BaseEvent extends BaseWrapper {
    public BaseEvent(Object source) {
        super(source);
    }
}
