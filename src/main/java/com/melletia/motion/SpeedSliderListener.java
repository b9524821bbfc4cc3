/*
 * Turns the speed control's value into a playback rate by dividing it by 200, so 100 gives 0.5 and
 * 200 gives 1.0. It applies the rate to the player and posts a SpeedChangedEvent.
 */
package com.melletia.motion;

import com.melletia.motion.event.EventBus;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

class SpeedSliderListener implements ChangeListener {
    final ClosingTarget owner;

    SpeedSliderListener(ClosingTarget owner) {
        this.owner = owner;
    }

    public void stateChanged(ChangeEvent changeevent) {
        // The cast to double comes before the division so the fraction is kept.
        double d = (double) owner.speedControl.getValue() / 200D;
        owner.player.setPlaybackRate(d);
        EventBus.post(new SpeedChangedEvent(owner.speedControl, d));
    }
}
