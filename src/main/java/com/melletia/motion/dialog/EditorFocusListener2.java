package com.melletia.motion.dialog;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

/**
 * Disables the owner's accelerators while the user is focused in an axis
 * table cell and enables them again when the focus is lost.
 * 
 */
final class EditorFocusListener2 implements FocusListener {
    
    private AxisTablePanel dialog;

    /**
     * Holds the panel whose owner's accelerators are toggled; focusLost always re-enables them,
     * even if they were off before.
     */
    EditorFocusListener2(AxisTablePanel dialog) {
        this.dialog = dialog;
    }


    /**
     * Disable the accelerators while focused.
     * 
     * (non-Javadoc)
     * 
     * @see java.awt.event.FocusListener#focusGained(java.awt.event.FocusEvent)
     */
    public void focusGained(FocusEvent e) {
        dialog.owner.setAcceleratorsEnabled(false);
    }


    /**
     * Reenable the accelerators once the focus is lost.
     * 
     * (non-Javadoc)
     * 
     * @see java.awt.event.FocusListener#focusLost(java.awt.event.FocusEvent)
     */
    public void focusLost(FocusEvent e) {
        dialog.owner.setAcceleratorsEnabled(true);
    }

}
