package com.melletia.motion.action;

import com.melletia.motion.StopMotionApp;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * Root class, has the stale function.
 */
public abstract class DragonAction extends AbstractAction
{
   /** The owning application object. */
   protected StopMotionApp app;

   /** Event age threshold before action considered stale. */
   private long staleThresholdMillis = 750L;

   /**
    * Constructs a new action object.
    */
   public DragonAction( StopMotionApp app )
   {
      this.app = app;
   }

   /**
    * Checks if the specified event is older than a threshold.
    *
    * @param event  the event to be tested
    * @return  true if the event is more than
    * {@link #staleThresholdMillis} milliseconds in the past
    */
   public final boolean isStale( ActionEvent event )
   {
      // A null event has no time stamp and is never stale.
      if( event == null )
         return false;

      long now = System.currentTimeMillis();
      long when = event.getWhen();
      long age = now - when;
      // Stale only when strictly older than 750 ms: an event 800 ms old is stale, one 750 ms old
      // is not.
      if( age > staleThresholdMillis )
         return true;
      return false;
   }

   /**
    * Tells the menu items and buttons of this action to read isEnabled() again (001's
    * MenuActionRefresher calls it when a menu opens).
    */
   public void update()
   {
      boolean enabled = isEnabled();
      firePropertyChange( "enabled", !enabled, enabled );
   }
}
