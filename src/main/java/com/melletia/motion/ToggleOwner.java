package com.melletia.motion;

/**
 * A control panel that switches media items on and off through ToggleItemTask; its model is the
 * source of the ToggleChangedEvent posted after each switch.
 */
class ToggleOwner {

    final Object model;

    /**
     * The model is only passed on as the event source.
     */
    ToggleOwner(Object model) {
        this.model = model;
    }
}
