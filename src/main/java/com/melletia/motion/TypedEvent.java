/*
 * Event that carries a capture error type along with its source; the one-argument constructor sets
 * UNKNOWN.
 */
package com.melletia.motion;

import com.melletia.motion.event.Event;

public class TypedEvent extends Event {
    CaptureErrorType type;

    public TypedEvent(Object source, CaptureErrorType type) {
        super(source);
        this.type = type;
    }

    public TypedEvent(Object source) {
        super(source);
        this.type = CaptureErrorType.UNKNOWN;
    }

    public CaptureErrorType getType() {
        return this.type;
    }
}
