package com.melletia.motion.action;

import com.melletia.motion.AnimationWindow;
import com.melletia.motion.AppPreferences;
import com.melletia.motion.PreviewPane;
import com.melletia.motion.StopMotionApp;

import java.awt.event.ActionEvent;

import javax.swing.Action;

/**
 * Saves the current frame to disk and then advances to the next frame.
 */
public final class ShootFrameAction extends AppAction
{
   /**
    * Condition this action must meet to actually perform an operation.
    */
   private DebounceAction condition;

   /** Time of the last shutter key press, or 0 after a shot. */
   private long lastShotTime = 0;

   /**
    * Constructs a new action object with no condition.
    */
   public ShootFrameAction( StopMotionApp app )
   {
      this( app, null );
   }

   /**
    * Constructs a new action object.
    *
    * @param condition  condition this action must meet to actually perform an
    *                   operation
    */
   public ShootFrameAction( StopMotionApp app, DebounceAction condition )
   {
      super( app );
      this.condition = condition;
      putValue( Action.NAME, "Shoot Single Frame" );
   }

   public final void actionPerformed( ActionEvent e )
   {
      if( isStale( e ) )
         return;

      if( app.isShooting() || !app.isReady() )
         return;

      AppPreferences prefs = app.getSettings();
      AnimationWindow window = app.getAnimationWindow();
      if( window == null )
         return;

      // Compute the delta between the last two shutter key presses.

      long when = e.getWhen();
      long delta = when - lastShotTime;
      // Recorded before the debounce check, so a rejected press still counts as the first tap.
      lastShotTime = when;

      // Test against the debounce condition, if one is applied.

      if( condition != null )
         if( !condition.checkDebounce( e.getWhen() ) )
             return;

      // Enforce the double tap requirement.

      boolean shot = delta < 1000;
      // A press within 1000 ms of the last one counts as the second tap. Presses at 5000 and 5600
      // mean the second one shoots; with the preference off, every press shoots.
      if( shot == false && prefs.isShootDoubleTap() )
      {
         PreviewPane previewPane = window.getViewPanel();
         previewPane.showMessage( "Tap key again to shoot frame.", 1000 );
         return;
      }

      // Shoot a single frame.

      lastShotTime = 0;
      // lastShotTime was just reset, so the next shot needs two taps again. This also clears any
      // tap prompt.
      window.getViewPanel().showMessage( null, 0 );
      // The frame itself is saved later, through runLater.
      app.runLater( new EditRecordTask( this ) );
   }
}
