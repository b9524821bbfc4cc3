package com.melletia.motion;

public class IndexedItem extends ObjectBase {
    int index;

    public int getIndex() {
        return index;
    }
}
