/*
 * Event subclass that passes its object to Event and adds no state.
 */
package com.melletia.motion;

import com.melletia.motion.event.Event;

public class ObjectHolder2 extends Event {
    public ObjectHolder2(Object obj) {
        super(obj);
    }
}
