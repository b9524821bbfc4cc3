/*
 * Popup menu listener that has the preferences dialog refresh its video sources each time the
 * popup is about to appear. Cancel and hide events do nothing.
 */
package com.melletia.motion;

import com.melletia.motion.dialog.PreferencesDialog;

import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

class PopupRefreshListener2 implements PopupMenuListener {

    final PreferencesDialog target;

    PopupRefreshListener2(PreferencesDialog target) {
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
        // This runs before the popup is shown, so the list matches the sources available at that
        // moment.
        target.refreshVideoSources();
    }

}
