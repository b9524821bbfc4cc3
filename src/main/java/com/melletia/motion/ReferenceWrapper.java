/*
 * Event subclass that passes its object to Event and adds no state.
 */
package com.melletia.motion;

import com.melletia.motion.event.Event;

public class ReferenceWrapper extends Event {

    public ReferenceWrapper(Object obj) {
        super(obj);
    }
}
