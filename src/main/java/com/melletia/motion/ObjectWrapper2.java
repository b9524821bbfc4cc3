/*
 * Event subclass whose constructor only passes the given object to the Event constructor.
 */
package com.melletia.motion;

import com.melletia.motion.event.Event;

public class ObjectWrapper2 extends Event
{
    public ObjectWrapper2(Object o)
    {
        super(o);
    }
}
