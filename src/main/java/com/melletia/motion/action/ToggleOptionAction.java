package com.melletia.motion.action;

import com.melletia.motion.PreviewPane;
import com.melletia.motion.StopMotionApp;

import java.awt.event.ActionEvent;

import javax.swing.Action;

/**
 * Sets the grid-fitting flag.
 */
public final class ToggleOptionAction extends DragonAction
{
   /** The flag specified when this action was constructed. */
   private boolean flag;

   /**
    * Constructs a new action object.
    *
    * @param name   action name
    * @param flag  the fitting flag of this action
    */
   public ToggleOptionAction( StopMotionApp app, String name, boolean flag )
   {
      super( app );
      putValue( Action.NAME, name );
      this.flag = flag;
   }

   public final void actionPerformed(ActionEvent e)
   {
      if( isStale( e ) )
         return;

      // Failures here, including a missing window, are ignored.
      try
      {
         PreviewPane preview = app.getAnimationWindow().getViewPanel();
         // Sets the grid fit mask to this action's fixed flag rather than toggling it.
         preview.setGridFitMask( flag );
      }
      catch( Exception ex )
      {
      }
   }

   /**
    * Returns the option flag this action represents.
    *
    * @return  grid-fitting flag
    */
   public final boolean getFlag()
   {
      return flag;
   }
}
