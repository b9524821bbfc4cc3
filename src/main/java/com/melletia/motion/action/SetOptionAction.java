package com.melletia.motion.action;

import com.melletia.motion.StopMotionApp;

import java.awt.event.ActionEvent;

import javax.swing.Action;

/**
 * Sets the TV overlay fitting flag.
 */
public final class SetOptionAction extends DragonAction
{
   /** The flag specified when this action was constructed. */
   private boolean flag;

   /**
    * Constructs a new action object.
    *
    * @param name   action name
    * @param flag  the fitting flag of this action
    */
   public SetOptionAction( StopMotionApp app, String name, boolean flag )
   {
      super( app );
      putValue( Action.NAME, name );
      this.flag = flag;
   }

   public final void actionPerformed(ActionEvent e)
   {
      if( isStale( e ) )
         return;

      try
      {
         // Sets, rather than toggles, the TV overlay fit mask; failures, including a missing
         // window, are ignored.
         app.getAnimationWindow().getViewPanel().setTvOverlayFitMask( flag );
      }
      catch( Exception ex )
      {
      }
   }

   /**
    * Returns the option flag this action represents.
    *
    * @return  fitting flag
    */
   public final boolean getFlag()
   {
      return flag;
   }
}
