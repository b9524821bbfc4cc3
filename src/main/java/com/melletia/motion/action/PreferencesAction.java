/*
 * Menu action that hands control to the app's preferences handler; it has no shortcut or enabled
 * rule of its own.
 */
package com.melletia.motion.action;

import com.melletia.motion.StopMotionApp;

import java.awt.event.ActionEvent;

import javax.swing.Action;

/**
 * Show the preferences menu.
 */
public final class PreferencesAction extends DragonAction
{
   /**
    * Constructs a new action object.
    */
   public PreferencesAction( StopMotionApp app )
   {
      super( app );
      putValue( Action.NAME, "Preferences..." );
   }

   public final void actionPerformed( ActionEvent event )
   {
      // All work happens in the app object.
      app.preferences();
   }

}
