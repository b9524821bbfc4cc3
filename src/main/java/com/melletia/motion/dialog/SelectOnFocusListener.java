/*
 * When the watched component gains focus, selects the multi-shot dialog's at-time button if it is
 * not already selected.
 */
package com.melletia.motion.dialog;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

final class SelectOnFocusListener extends FocusAdapter
{
    private MultiShotDialog owner;

    SelectOnFocusListener(MultiShotDialog parent)
    {
        owner = parent;
    }

    public final void focusGained(FocusEvent e)
    {
        if(!owner.atTimeButton.isSelected())
            owner.atTimeButton.setSelected(true);
    }
}
