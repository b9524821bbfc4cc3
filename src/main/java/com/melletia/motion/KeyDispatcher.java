/*
 * Watches key events and records whether the shoot key is held down: a press sets the flag and a
 * release clears it. Returning false lets every event continue through normal dispatch.
 */
package com.melletia.motion;

import java.awt.KeyEventDispatcher;
import java.awt.event.KeyEvent;

import javax.swing.KeyStroke;

public final class KeyDispatcher implements KeyEventDispatcher
{
    private StopMotionApp controller;
    private boolean shootHeld;

    public KeyDispatcher(StopMotionApp controller) {
        this.controller = controller;
    }

    public final boolean dispatchKeyEvent(KeyEvent e)
    {
        if (this.isShootKey(e))
        {

            // 401 and 402 are the KeyEvent.KEY_PRESSED and KEY_RELEASED ids; other event ids leave
            // the flag unchanged.
            if (e.getID() == 401)
            {
                this.shootHeld = true;

            }
            else if (e.getID() == 402)
            {
                this.shootHeld = false;

            }
        }

        return false;
    }

    public final boolean isShootKey(KeyEvent event)
    {
        int shootKeyCode = 10;
        KeyStroke shootKeyStroke;
        // The mapping is looked up on each event, so a remapped Shoot key takes effect at once;
        // when nothing is mapped, key code 10 is used.
        if ((shootKeyStroke = this.controller.getKeyboardHandler().getKeyStroke("Shoot")) != null) {
            shootKeyCode = shootKeyStroke.getKeyCode();
        }

        return event.getKeyCode() == shootKeyCode ? true : false;
    }

    public final boolean isShootHeld()
    {
        return this.shootHeld;
    }
}
