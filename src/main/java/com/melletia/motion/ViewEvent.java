/*
 * An event carrying only its source and no extra data.
 */
package com.melletia.motion;

import com.melletia.motion.event.Event;

public class ViewEvent extends Event {

    public ViewEvent(Object source) {
        super(source);
    }
}
