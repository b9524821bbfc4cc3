package com.melletia.motion;

public class ObjectHolder2 extends BaseWrapper {
    public ObjectHolder2(Object obj) {
        super(obj);
    }
}
