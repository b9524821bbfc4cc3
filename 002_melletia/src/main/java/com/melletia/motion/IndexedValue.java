package com.melletia.motion;

public class IndexedValue extends ObjectBase {
    int index;

    public IndexedValue(Object value, int index) {
        super(value);
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
