package com.melletia.motion;

public class WrappedItem extends ObjectBase {

    public WrappedItem(Object data) {
        super(data);
    }
}
