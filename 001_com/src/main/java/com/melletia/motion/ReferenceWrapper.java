package com.melletia.motion;

public class ReferenceWrapper extends BaseWrapper {

    public ReferenceWrapper(Object obj) {
        super(obj);
    }
}
