package com.melletia.motion;

public class IntEvent extends BaseWrapper {
    int value = 0;

    public IntEvent(Object source, int value) {
        super(source);
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }
}
