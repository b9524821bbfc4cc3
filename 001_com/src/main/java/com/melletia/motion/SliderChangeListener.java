/*
 * Reacts to a level spinner change by ensuring the enable box is on, then stores the scaled level
 * in the audio options and posts a change event.
 */
package com.melletia.motion;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

class SliderChangeListener implements ChangeListener {
    final AudioOptions model;
    final OptionsPanel owner;

    SliderChangeListener(OptionsPanel owner, AudioOptions model) {
        this.owner = owner;
        this.model = model;
    }

    public void stateChanged(ChangeEvent event) {
        // doClick fires the box's own listeners, as a real click would.
        if (!owner.enableBox.isSelected())
            owner.enableBox.doClick();

        // The spinner value is divided by 200, so 100 gives 0.5 and 200 gives 1.0.
        double scaledFactor = ((Number) owner.levelSpinner.getValue())
                .doubleValue() / 200.0;
        model.setLevel(scaledFactor);
        EventBus.post(new ValueChangedEvent(owner.levelSpinner, scaledFactor));
    }
}
