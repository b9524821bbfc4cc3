/*
 * Menu action that opens the support web page by running the external "open" command.
 */
package com.melletia.motion.action;

import com.melletia.motion.ErrorDialogs;
import com.melletia.motion.StopMotionApp;

import java.awt.event.ActionEvent;

import javax.swing.Action;

/**
 * Opens the support web site.
 */
public final class WebSupportAction extends DragonAction
{
   /**
    * Constructs a new action object.
    * 
    * @param app   top-level application object
    */
   public WebSupportAction( StopMotionApp app )
   {
      super( app );

      putValue( Action.NAME, "Web Site Support" );
   }

   public final void actionPerformed( ActionEvent e )
   {
      try
      {
         Runtime runtime = Runtime.getRuntime();
         // exec starts the command and returns without waiting for it to finish.
         runtime.exec( new String[] {
            "open", "http://www.frame-studio.example/support.html"
         } );
      }
      catch ( Throwable t )
      {
         // A failure to start the command is shown to the user in a dialog and printed.
         ErrorDialogs.show( app.getAnimationWindow(), t );
         t.printStackTrace();
      }
   }
}
