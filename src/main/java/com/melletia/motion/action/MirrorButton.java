/*
 * Menu action that toggles horizontal mirroring of the preview pane, ignoring events older than
 * the stale threshold.
 */
package com.melletia.motion.action;

import com.melletia.motion.PreviewPane;
import com.melletia.motion.StopMotionApp;

import java.awt.event.ActionEvent;

import javax.swing.Action;

/**
 * Flips the image over a vertical axis.
 */
public final class MirrorButton extends DragonAction
{
   /**
    * Constructs a new action object.
    */
   public MirrorButton( StopMotionApp app )
   {
      super( app );
      putValue( Action.NAME, "Mirror" );
   }

   public final void actionPerformed( ActionEvent e )
   {
      // Stale events are skipped so a late repeat does not flip back.
      if( isStale( e ) )
         return;

      PreviewPane preview = app.getAnimationWindow().getViewPanel();
      // Setting the opposite of the current state makes each run a toggle.
      preview.setMirrored( !preview.isMirrored() );
   }
}
