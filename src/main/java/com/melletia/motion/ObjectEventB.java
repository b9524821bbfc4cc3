/*
 * Event subclass that only passes its source object to the base Event constructor.
 */
package com.melletia.motion;

import com.melletia.motion.event.Event;

public class ObjectEventB extends Event {

    public ObjectEventB(Object objectRef) {
        super(objectRef);
    }
}
