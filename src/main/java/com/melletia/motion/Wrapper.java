package com.melletia.motion;

import com.melletia.motion.event.Event;

/**
 * A BaseWrapper for an arbitrary object.
 */
public class Wrapper extends Event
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
