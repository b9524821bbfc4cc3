/*
 * Action listener that deactivates the owning ActionController by calling setActive(false)
 * whenever its control fires, whatever the event contains.
 */
package com.melletia.motion;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CancelListener implements ActionListener {

    final ActionController owner;

    CancelListener(ActionController owner) {
        super();
        this.owner = owner;
    }

    public void actionPerformed(ActionEvent event) {
        owner.setActive(false);
    }

}
