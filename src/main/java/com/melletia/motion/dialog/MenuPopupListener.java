/*
 * Listens to a popup menu owned by a PreferencesDialog and asks that dialog to refresh its image
 * sources each time the popup is about to be shown. Hiding or cancelling the popup does nothing.
 */
package com.melletia.motion.dialog;

import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

final class MenuPopupListener implements PopupMenuListener {
  
  /**
   * This is the dialog whose refreshImageSources runs on every showing; it is set once by the
   * constructor.
   */
  private PreferencesDialog owner;
  
  /**
   * Constructor.
   * 
   * @param owner The PreferencesDialog that holds the popup
   */
  MenuPopupListener(PreferencesDialog owner) {
    this.owner = owner;
  }

  /** @see PopupMenuListener#popupMenuWillBecomeVisible(PopupMenuEvent) */
  public final void popupMenuWillBecomeVisible(PopupMenuEvent e) {
    // This is called before the popup appears, so whatever the refresh updates is already in place
    // when the menu opens.
    owner.refreshImageSources();
  }

  /** @see PopupMenuListener#popupMenuWillBecomeInvisible(PopupMenuEvent) */
  public final void popupMenuWillBecomeInvisible(PopupMenuEvent popupMenuEvent) {}

  /** @see PopupMenuListener#popupMenuCanceled(PopupMenuEvent) */
  public final void popupMenuCanceled(PopupMenuEvent popupMenuEvent) {}
  
}
