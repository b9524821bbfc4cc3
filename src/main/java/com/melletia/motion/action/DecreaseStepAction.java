package com.melletia.motion.action;

import com.melletia.motion.StopMotionApp;

import java.awt.event.ActionEvent;

/**
 * Lowers the onion skin opacity by 25, down to -100.
 */
public final class DecreaseStepAction extends DragonAction
{
   /**
    * Constructs a new action object.
    */
   public DecreaseStepAction( StopMotionApp app )
   {
      super( app );
   }

   public final void actionPerformed( ActionEvent e )
   {
      if( isStale( e ) )
         return;

      int opacity = app.getAnimationWindow().getOnionOpacity();
      // Clamped at -100: an opacity of 0 gives -25, and -90 gives -100.
      app.getAnimationWindow().setOnionOpacity( Math.max( -100, opacity - 25 ) );
   }
}
