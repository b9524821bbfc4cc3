package com.melletia.motion;

public class TypedEvent extends BaseWrapper {
    EventKind type;

    public TypedEvent(Object source, EventKind type) {
        super(source);
        this.type = type;
    }

    public TypedEvent(Object source) {
        super(source);
        this.type = EventKind.UNKNOWN;
    }

    public EventKind getType() {
        return this.type;
    }
}
