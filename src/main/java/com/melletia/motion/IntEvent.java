/*
 * Event that carries one integer value alongside its source, read back through getValue.
 */
package com.melletia.motion;

import com.melletia.motion.event.Event;

public class IntEvent extends Event {
    int value = 0;

    public IntEvent(Object source, int value) {
        super(source);
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }
}
