/*
 * Event subclass that only passes its value to the Event constructor.
 */
package com.melletia.motion;

import com.melletia.motion.event.Event;

public class ValueWrapper extends Event {
    public ValueWrapper(Object value) {
        super(value);
    }
}
