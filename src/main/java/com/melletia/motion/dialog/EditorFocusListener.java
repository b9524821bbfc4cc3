/*
 * Turns the main window's shortcuts off while the watched component has focus and back on when it
 * loses focus.
 */
package com.melletia.motion.dialog;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

final class EditorFocusListener implements FocusListener
{
    private AxisTablePanel owner;

    EditorFocusListener(AxisTablePanel axisTablePanel)
    {
        owner = axisTablePanel;
    }

    public final void focusGained(FocusEvent e)
    {
        owner.owner.setShortcutsEnabled(false);
    }

    public final void focusLost(FocusEvent e)
    {
        owner.owner.setShortcutsEnabled(true);
    }
}
