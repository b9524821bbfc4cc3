/*
 * Slider that, given a value different from its current one, applies it and posts a save event
 * with the owning panel's preference key and the new value. Equal values post nothing.
 */
package com.melletia.motion;

import com.melletia.motion.event.EventBus;

class NotifyingRange extends ValueSlider
{
    final PreferencesPanel owner;
    NotifyingRange(PreferencesPanel owner, int min, int max, int value, int divisor)
    {
        super(min,max,value,divisor);
        this.owner = owner;
    }
    @Override
    public void applyValue(int v)
    {
        if (v != this.getCurrentValue())
        {
            super.applyValue(v);

            EventBus.post(new SaveEvent(owner.preferenceKey, this.getCurrentValue()));
        }
    }
}
