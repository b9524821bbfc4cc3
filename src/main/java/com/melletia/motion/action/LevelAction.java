/*
 * Holds a speed level fixed at construction and, unless the event is stale, passes it to the
 * preview pane's speed multiplier.
 */
package com.melletia.motion.action;

import java.awt.event.ActionEvent;

public final class LevelAction extends DragonAction {

    /** The speed level of this (level) action */
    private int level;

    public LevelAction(com.melletia.motion.StopMotionApp app, String name, int level) {
        super(app);
        putValue(NAME, name);
        this.level = level;
    }

    public final void actionPerformed(ActionEvent e) {
        if (isStale(e)) {
            return;
        }

        // Expects an animation window to exist when the action fires.
        app.getAnimationWindow().getViewPanel().setSpeedMultiplier(level);
    }

    /**
     * @return Speed level
     */
    public final int getLevel() {
        return level;
    }
}
