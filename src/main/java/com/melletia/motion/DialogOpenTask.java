/*
 * Shows a message in the notifier's dialog. The first run creates a non-modal dialog and stores it
 * on the shared notifier. Later runs find it there and only change its title and message.
 */
package com.melletia.motion;

/**
 * Opens a message dialog, or updates the one already open.
 */
class DialogOpenTask
implements Runnable
{
    final ProgressNotifier dialog;
    
    final String title;
    final String message;
    
    DialogOpenTask( ProgressNotifier d, String title, String message )
    {
        this.dialog = d;
        this.title = title;
        this.message = message;
    }

    public void run()
    {
        if ( this.dialog.messageDialog == null )
        {
            this.dialog.messageDialog = Callback.create( this.dialog.owner,
            
                                          this.title,
                                              this.message,
                                                ( this.dialog.owner.getAnimationWindow() ),
                                                  true );
            // Made non-modal before it is shown, so setVisible returns at once instead of blocking
            // the running thread until the dialog closes.
            this.dialog.messageDialog.setModal( false );
            this.dialog.messageDialog.setVisible( true );
        }
        else
        {
            // update the open dialog
            this.dialog.messageDialog.setTitle( this.title );
            this.dialog.messageDialog.setMessage( this.message );
        }
    }
}
