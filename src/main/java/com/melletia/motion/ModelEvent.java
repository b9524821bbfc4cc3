/*
 * An event carrying only its source and no extra data.
 */
package com.melletia.motion;

import com.melletia.motion.event.Event;

public class ModelEvent extends Event {

    public ModelEvent(Object source) {
        super(source);
    }
}
