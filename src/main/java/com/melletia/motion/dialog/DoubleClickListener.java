/*
 * A double click closes the take chooser with the list's selected value as the chosen take and
 * hides the backdrop window too; the chooser stays open when the point maps to no index or nothing
 * is selected.
 */
package com.melletia.motion.dialog;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class DoubleClickListener extends MouseAdapter {

    private TakeChooserDialog owner;

    DoubleClickListener(TakeChooserDialog parent) {
        super();
        this.owner = parent;
    }

    @Override
    public void mouseClicked(MouseEvent e) {
        if (e.getClickCount() == 2) {
            int index = owner.takeList.locationToIndex(e.getPoint());
            if (index >= 0) {
                owner.chosenTake = (String) owner.takeList.getSelectedValue();
                if (owner.chosenTake != null) {
                    owner.backdrop.setVisible(false);
                    owner.setVisible(false);
                }
            }
        }
    }
}
