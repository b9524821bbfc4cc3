/*
 * Turns a combo box action into a name task on the session queue, reading the selected item as a
 * string.
 */
package com.melletia.motion;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;

class ComboNameChangeListener implements ActionListener {
    final Controller host;

    JComboBox combo;

    public ComboNameChangeListener(Controller host, JComboBox combo) {
        this.host = host;

        this.combo = combo;
    }

    public void actionPerformed(ActionEvent event) {
        String name = (String) combo.getSelectedItem();

        // Nothing is submitted while host.updating is set, or when the item is null, as with no
        // selection, or empty.
        if (!host.updating && name != null && !name.equals(""))
            host.session.getQueue().submit(new ComboNameTask(this, name));
    }

}
