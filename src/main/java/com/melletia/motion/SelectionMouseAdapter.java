/*
 * Handles mouse input for choosing badges on a badge panel. A press commits and resets the stage's
 * pending edits, lets a popup consume the event, and records model-space drag start and end
 * points. It then updates the highlight set: shift adds, and control (command on Mac) toggles. A
 * release records history if badge positions were collected, then clears all drag state. A click
 * selects the badge under the pointer in the inspector.
 */
package com.melletia.motion;

import java.awt.Point;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class SelectionMouseAdapter extends MouseAdapter {

    final BadgePanel controller;
    final BadgeEditorContext tool;

    SelectionMouseAdapter(BadgePanel controller,
            BadgeEditorContext tool) {
        this.controller = controller;
        this.tool = tool;
    }

    public void mousePressed(MouseEvent event) {
        boolean altFlow=GlobalFlags.altFlow;
        controller.editor.stage.commitEdits();
        controller.editor.stage.resetState();

        if (controller.handlePopup(event)) {
            return;
        }
        final Point p = event.getPoint();
        // Both coordinates go through toModel, so hit testing and drag points use model units
        // rather than screen pixels.
        p.x = controller.editor.toModel(p.x);
        p.y = controller.editor.toModel(p.y);
        controller.dragStart = new Point(p);
        controller.dragEnd = new Point(p);

        boolean control = (Dragon.isMac && event.isMetaDown())
                || (!Dragon.isMac && event.isControlDown());

        // badge under the mouse, if any
        final LayerItem badgeUnderMouse = controller.findBadgeAt(p);
        // A press on empty space with no modifier clears the highlight; with shift or control
        // held, the existing highlight is kept.
        if (badgeUnderMouse == null) {
            if (control) {
                return;
            }
            if (event.isShiftDown()) {
                return;
            }
            controller.highlightedBadges.clear();
            if(!altFlow)return;
        }
        // and add or remove badges
        if (event.isShiftDown()) {
            controller.highlightedBadges.add(badgeUnderMouse);
            if(!altFlow)return;
        }
        if (control) {
            // Control toggles the badge: a highlighted badge is removed, and any other badge is
            // added.
            if (controller.highlightedBadges.contains(badgeUnderMouse)) {
                controller.highlightedBadges.remove(badgeUnderMouse);
                if(!altFlow)return;
            }
            controller.highlightedBadges.add(badgeUnderMouse);
        }
    }

    public void mouseReleased(MouseEvent e) {
        controller.handlePopup(e);

        // History is recorded only when badge positions were collected, so a press and release
        // that collected none adds no history entry.
        if (controller.badgePositions.size() > 0) {
            controller.normalizeOrigin();

            controller.editor.document.getHistory().record();
        }

        // All drag state is cleared after every release, so the next press starts fresh.
        controller.dragEnd = null;
        controller.dragStart = null;
        controller.dragMode = null;
        controller.selectedBadges.clear();
        controller.badgePositions.clear();
        controller.repaint();
    }

    public void mouseClicked(MouseEvent e) {
        Point p = e.getPoint();
        p.x = controller.editor.toModel(p.x);
        p.y = controller.editor.toModel(p.y);
        LayerItem b = controller.findBadgeAt(p);
        if (b != null) {
            controller.editor.stage.getInspector().select(b);
        }
    }
}
