/*
 * Event that carries a value together with an int index, which getIndex reads back.
 */
package com.melletia.motion;

import com.melletia.motion.event.Event;

public class IndexedValue extends Event {
    int index;

    public IndexedValue(Object value, int index) {
        super(value);
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
