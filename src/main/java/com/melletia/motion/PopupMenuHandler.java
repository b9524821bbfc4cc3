/*
 * Rebuilds the NoteListView's popup menu each time it is about to show, based on the currently
 * selected entry. Cancel and hide events are ignored.
 */
package com.melletia.motion;

import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

class PopupMenuHandler implements PopupMenuListener
{
   final ControlPanel2 menuBar;
   final NoteListView owner;
   
   PopupMenuHandler(NoteListView owner, ControlPanel2 menuBar)
   {
      this.owner = owner;
      this.menuBar = menuBar;
   }
   
   public void popupMenuWillBecomeVisible(PopupMenuEvent e)
   {
      // Clearing first keeps items from piling up across openings. The edit-name item appears only
      // for NOTE entries, and the add-track item is always added last.
      owner.popupMenu.removeAll();

      if (this.owner.model.entries.get(owner.selectedIndex).type == NoteType2.NOTE)
      {
         owner.popupMenu.add(new EditNoteNameAction(owner.model));
      }

      owner.popupMenu.add(new AddTrackMenuItem(this.owner.model));
   }

   public void popupMenuCanceled(PopupMenuEvent e)
   {
      // do nothing
   }

   public void popupMenuWillBecomeInvisible(PopupMenuEvent e)
   {
      // do nothing
   }
}
