package com.melletia.motion;

public class ObjectWrapper2 extends ObjectBase
{
    public ObjectWrapper2(Object o)
    {
        super(o);
    }
}
