/*
 * Plain event that carries only its source and adds no data to the base Event.
 */
package com.melletia.motion;

import com.melletia.motion.event.Event;

public class BaseEvent extends Event {
    public BaseEvent(Object source) {
        super(source);
    }
}
