/*
 * Runnable that lets a dialog clean up and then hides it, then notifies the app; the app is
 * notified even when the dialog is null.
 */
package com.melletia.motion;

class CloseDialogTask implements Runnable
{
    StopMotionApp owner;
    Dialog2 dialog;

    public CloseDialogTask(StopMotionApp owner, Dialog2 dialog)
    {
        this.owner = owner;
        this.dialog = dialog;
    }

    public void run()
    {
        if (dialog != null)
        {
            dialog.cleanUp();
            dialog.setVisible(false);
        }

        owner.dialogClosed();
    }
}
