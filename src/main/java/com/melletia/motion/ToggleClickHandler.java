/*
 * A mouse handler that toggles the owner window's blanked state on presses in its leftmost strip,
 * and plays the swish sound only when blanking turns on.
 */
package com.melletia.motion;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class ToggleClickHandler extends MouseAdapter {

  private AnimationWindow owner;

    ToggleClickHandler(StatusBar statusBar, AnimationWindow owner) {
        this.owner = owner;
    }

    @Override
    public final void mousePressed(MouseEvent e) {

        // Presses in the leftmost 33 pixels toggle blanking
        if (e.getX() < 33) {
            // The state is checked before toggling, so the sound plays only on the change from not
            // blanked to blanked.
            if (!owner.isBlanked())
                owner.app.getSoundPlayer().play(SoundEffect.SWISH);

            owner.setBlanked(!owner.isBlanked());
        }
    }
}
