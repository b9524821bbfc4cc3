package com.melletia.motion.action;

import com.melletia.motion.StopMotionApp;

/**
 * Expects a non-null take or its actions are disabled.
 */
public abstract class AppAction extends DragonAction
{
   /**
    * Constructs a new action object.
    *
    * @param app   the top-level application object
    */
   public AppAction( StopMotionApp app )
   {
      super( app );
   }

   /**
    * Checked on every call, so enabling follows whether a take is currently open.
    */
   public boolean isEnabled()
   {
      boolean enabled =
         super.isEnabled() &&
         app.getSceneSession() != null;
      return enabled;
   }
}
