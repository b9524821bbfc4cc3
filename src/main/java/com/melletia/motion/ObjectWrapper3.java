/*
 * Event subclass that only passes its value to the Event constructor.
 */
package com.melletia.motion;

import com.melletia.motion.event.Event;

public class ObjectWrapper3 extends Event {
    public ObjectWrapper3(Object value) {
        super(value);
    }
}
