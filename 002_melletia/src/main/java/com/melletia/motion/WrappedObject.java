package com.melletia.motion;

public class WrappedObject extends ObjectBase
{

    public WrappedObject(Object value)
    {
        super(value);
    }
}
