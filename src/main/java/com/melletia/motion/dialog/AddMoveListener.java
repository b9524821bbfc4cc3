/*
 * Handles the add-move action for one axis. It appends a new move to the axis that spans the
 * panel's scene, eases in and out over half that span each, ends at position 1, and then refreshes
 * the panel.
 */
package com.melletia.motion.dialog;

import com.melletia.motion.scene.AxisType;
import com.melletia.motion.scene.MoveType;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class AddMoveListener implements ActionListener {

    private final AxisType axisType;
    private AxisPanel panel;

    AddMoveListener(AxisPanel panel, AxisType axisType) {
        this.panel = panel;
        this.axisType = axisType;
    }

    public final void actionPerformed(ActionEvent event) {
        MoveType newMove;
        (newMove = axisType.addNewMove()).setStartFrame(panel.getScene().getStartFrame());
        newMove.setEndFrame(panel.getScene().getEndFrame());
        // Integer division halves the span: a scene from frame 1 to 24 gives a span of 23, so
        // ease-in and ease-out are each 11.
        int span = (panel.getScene().getEndFrame() - panel.getScene().getStartFrame());
        newMove.setEaseIn(span / 2);
        newMove.setEaseOut(span / 2);
        newMove.setEndPosition(1);
        panel.refreshContent();
    }
}
