package com.melletia.motion.action;

import com.melletia.motion.ImageFrame;
import com.melletia.motion.event.EventBus;

import java.awt.event.ActionEvent;
import java.util.logging.Logger;

import javax.swing.Action;

/**
 * Opens a new scene layer.
 */
final class OpenLayerTask implements Runnable
{
   /** The image frame layer to display, or null to discard it. */
   private ImageFrame layer;

   /** ActionEvent object, needed to re-use FitWidthAction2. */
   private ActionEvent event;

   /** The enclosing object. */
   private MovieHelper owner;

   /**
    * Constructs a new object.
    * @param owner   the enclosing object
    * @param layer   the new layer to display, or null
    * @param event   the triggering event object
    */
   OpenLayerTask(
      MovieHelper owner,
      ImageFrame layer,
      ActionEvent event )
   {
      this.owner = owner;
      this.layer = layer;
      this.event = event;
   }

   public final void run()
   {
      try
      {
         // Set and fit the new layer.

         ImageFrame oldLayer = owner.app.getAnimationWindow().getViewPanel().getOverlay();
         // The previous overlay is read first so it can be unregistered after the swap.
         owner.app.getAnimationWindow().getViewPanel().setOverlay( layer );

         // Fits the new layer using the original triggering event.
         Action fitAction = new FitWidthAction2( owner.app, null );
         fitAction.actionPerformed( event );

         // Unregistered only when an existing layer was replaced.
         if( oldLayer != null )
            EventBus.unregister( oldLayer );

      }
      catch( Exception ex )
      {
         // Failures are only logged, and the overlay may already have been swapped.
         Logger.global.info( "Error opening scene layer" );
      }
   }
}
