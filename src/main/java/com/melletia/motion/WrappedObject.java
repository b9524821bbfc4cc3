/*
 * Event subclass that only passes its value to Event.
 */
package com.melletia.motion;

import com.melletia.motion.event.Event;

public class WrappedObject extends Event
{

    public WrappedObject(Object value)
    {
        super(value);
    }
}
