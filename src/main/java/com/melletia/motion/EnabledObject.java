/*
 * Event carrying a value plus an enabled flag, which the one-argument constructor sets to false
 * and only a getter exposes.
 */
package com.melletia.motion;

import com.melletia.motion.event.Event;

public class EnabledObject extends Event
{
    boolean enabled;

    public EnabledObject(Object value)
    {
        this(value, false);
    }

    public EnabledObject(Object value, boolean enabled)
    {
        super(value);
        this.enabled = enabled;
    }

    public boolean getEnabled()
    {
        return enabled;
    }
}
