/*
 * Swing action that, when fired, calls setActive(false) on the shape given at construction and
 * ignores the event itself.
 */
package com.melletia.motion;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class DeselectAction extends AbstractAction {
    final SelectableShape target;

    DeselectAction(SelectableShape dismiss) {
        target = dismiss;
    }

    public void actionPerformed(ActionEvent e) {
        target.setActive(false);
    }
}
