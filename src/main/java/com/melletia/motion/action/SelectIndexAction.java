package com.melletia.motion.action;

import com.melletia.motion.PreviewPane;
import com.melletia.motion.StopMotionApp;

import java.awt.event.ActionEvent;

import javax.swing.Action;

/**
 * Selects which item to display in the TV overlay.
 */
public final class SelectIndexAction extends DragonAction
{
   /** Index of desired overlay. */
   private int index;

   /**
    * Constructs a new action object.
    * 
    * @param name   action name
    * @param index  index of desired overlay
    */
   public SelectIndexAction( StopMotionApp app, String name, int index )
   {
      super( app );
      putValue( Action.NAME, name );
      this.index = index;
   }

   public final void actionPerformed(ActionEvent e)
   {
      if( isStale( e ) )
         return;

      // Failures here, including a missing window, are ignored.
      try
      {
         PreviewPane preview = app.getAnimationWindow().getViewPanel();
         // The mode is set even while the overlay is hidden; it is then made visible, so picking
         // an index always shows it.
         preview.setTvOverlayMode( index );
         if( !preview.isTvOverlayVisible() )
            preview.setTvOverlayVisible( true );
      }
      catch( Exception ex )
      {
      }
   }

   /**
    * Returns index of overlay this action selects.
    *
    * @return  index
    */
   public final int getIndex()
   {
      return index;
   }
}
