package com.melletia.motion.action;

import com.melletia.motion.StopMotionApp;
import com.melletia.motion.Take;
import com.melletia.motion.event.EventBus;
import com.melletia.motion.event.FpsUpdateEvent;

import java.awt.event.ActionEvent;

import javax.swing.Action;

/**
 * Sets target fps to the specified value.
 */
public final class SetFpsAction extends DragonAction
{
   /** Target fps value. */
   private double fps;

   /**
    * Constructs a new action object for the specified frame rate.
    *
    * @param fps  frames per second
    */
   public SetFpsAction( StopMotionApp app, double fps )
   {
      super( app );
      // The menu label is the number itself; for example, 12.0 is shown as "12.0".
      putValue( Action.NAME, String.valueOf( fps ) );
      this.fps = fps;
   }

   public final void actionPerformed(ActionEvent e)
   {
      if( isStale( e ) )
         return;

      try
      {
         Take take = app.getSceneSession();
         // Any failure here, such as no open take, is ignored and no update event is posted.
         take.getScene().setFps( fps );
         // Posted only after the scene's rate has been set.
         EventBus.post( new FpsUpdateEvent( this ) );
      }
      catch( Exception ex )
      {
      }
   }

   /**
    * Returns the frame rate this action represents.
    *
    * @return  frames per second
    */
   public final double getFps()
   {
      return fps;
   }
}
