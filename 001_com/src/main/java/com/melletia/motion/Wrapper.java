package com.melletia.motion;

/**
 * A BaseWrapper for an arbitrary object.
 */
public class Wrapper extends BaseWrapper
{
    /**
     * Creates a new instance of Wrapper.
     * 
     * @param obj    the object to wrap
     */
    public Wrapper(Object obj)
    {
        super(obj);
    }
}
