/*
 * An Event subclass whose constructor only passes an arbitrary data object to Event.
 */
package com.melletia.motion;

import com.melletia.motion.event.Event;

public class WrappedItem extends Event {

    public WrappedItem(Object data) {
        super(data);
    }
}
