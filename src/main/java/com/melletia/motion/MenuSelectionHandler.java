/*
 * Fills a menu just before it opens by passing the selected JMenu to MenuManager.populateMenu.
 */
package com.melletia.motion;

import com.melletia.motion.widget.MenuAdapter;

import javax.swing.JMenu;
import javax.swing.event.MenuEvent;

@SuppressWarnings("serial")
class MenuSelectionHandler extends MenuAdapter
{
   
   final MenuManager menuHandler;
   
   MenuSelectionHandler(MenuManager menuHandler)
   {
      this.menuHandler = menuHandler;
   }
   
   @Override
   public void menuSelected(MenuEvent e)
   {
      // The cast requires this listener to be registered only on JMenu instances.
      this.menuHandler.populateMenu((JMenu) e.getSource());
   }
}
