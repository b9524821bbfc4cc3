/*
 * Menu action that flips the preview pane's grid between shown and hidden each time it runs,
 * ignoring stale events.
 */
package com.melletia.motion.action;

import com.melletia.motion.PreviewPane;
import com.melletia.motion.StopMotionApp;

import java.awt.event.ActionEvent;

import javax.swing.Action;

/**
 * Turns the grid on and off.
 */
public final class GridButton extends DragonAction
{
   /**
    * Constructs a new action object.
    */
   public GridButton( StopMotionApp app )
   {
      super( app );
      putValue( Action.NAME, "Show/Hide Grid" );
   }

   public final void actionPerformed( ActionEvent e )
   {
      // Events past the stale threshold are dropped so queued key repeats don't toggle again.
      if( isStale( e ) )
         return;

      PreviewPane preview = app.getAnimationWindow().getViewPanel();
      // Reads the current state and sets its opposite, so two runs restore the original.
      preview.setGridVisible( !preview.isGridVisible() );
   }
}
