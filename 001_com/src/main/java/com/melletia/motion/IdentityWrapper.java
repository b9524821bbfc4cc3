package com.melletia.motion;

public class IdentityWrapper extends BaseWrapper {

    public IdentityWrapper(Object obj) {
        super(obj);
    }

}
