package com.melletia.motion;

import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

/**
 * Calls refresh on the target just before its popup opens, so the list reflects current state.
 */
class PopupRefreshListener2 implements PopupMenuListener {

    final ComboBoxOwner target;

    PopupRefreshListener2(ComboBoxOwner target) {
        this.target = target;
    }

    @Override
    public void popupMenuCanceled(PopupMenuEvent event) {
    }

    @Override
    public void popupMenuWillBecomeInvisible(PopupMenuEvent event) {
    }

    @Override
    public void popupMenuWillBecomeVisible(PopupMenuEvent event) {
        target.refresh();
    }

}
