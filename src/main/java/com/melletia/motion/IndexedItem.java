/*
 * An event carrying an integer index, which is 0 unless assigned; getIndex only reads it.
 */
package com.melletia.motion;

import com.melletia.motion.event.Event;

public class IndexedItem extends Event {
    int index;

    public int getIndex() {
        return index;
    }
}
