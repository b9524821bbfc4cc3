/*
 * Selects all text in the editor field's text field whenever an action fires.
 */
package com.melletia.motion;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SelectAllListener implements ActionListener
{
    final EditorField owner;
    SelectAllListener(EditorField owner)
    {
        this.owner = owner;
    }

    public void actionPerformed(ActionEvent e)
    {
        owner.textField.selectAll();
    }
}
