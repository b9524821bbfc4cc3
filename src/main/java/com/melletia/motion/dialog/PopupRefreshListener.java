/*
 * Reloads the preferences dialog's video source list just before the popup opens, so the list is
 * current each time; cancel and hide events do nothing.
 */
package com.melletia.motion.dialog;

import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

final class PopupRefreshListener implements PopupMenuListener
{
    private PreferencesDialog panel;
    
    PopupRefreshListener(PreferencesDialog parent)
    {
        panel = parent;
    }
    
    public void popupMenuCanceled(PopupMenuEvent e)
    {
    }

    public void popupMenuWillBecomeInvisible(PopupMenuEvent e)
    {
    }

    public void popupMenuWillBecomeVisible(PopupMenuEvent e)
    {
        panel.refreshVideoSources();
    }
}
