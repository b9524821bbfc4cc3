package com.melletia.motion;

public class EnabledObject extends ObjectBase
{
    boolean enabled;

    public EnabledObject(Object value)
    {
        this(value, false);
    }

    public EnabledObject(Object value, boolean enabled)
    {
        super(value);
        this.enabled = enabled;
    }

    public boolean getEnabled()
    {
        return enabled;
    }
}
