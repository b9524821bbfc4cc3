/*
 * A Swing action that calls perform on its toolbar host's controller each time it fires and
 * ignores the event.
 */
package com.melletia.motion;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

public class ToolbarAction extends AbstractAction {

    ToolbarHost owner;

    public ToolbarAction(ToolbarHost owner) {
        this.owner = owner;
    }

    public void actionPerformed(ActionEvent e) {
        owner.controller.perform();
    }
}
