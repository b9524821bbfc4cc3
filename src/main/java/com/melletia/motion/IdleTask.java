/*
 * Task that calls Idle() on the static Engine device when executed; any exception is logged as a
 * warning and not rethrown.
 */
package com.melletia.motion;

import java.util.logging.Level;

class IdleTask extends Task {

    final Engine owner;

    IdleTask(Engine owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void execute() {
        try {
            Engine.device.Idle();
        } catch (Exception e) {
            Dragon.logger.log(Level.WARNING, ".}|yjxq`ym|}dm7", e);
        }
    }

}
