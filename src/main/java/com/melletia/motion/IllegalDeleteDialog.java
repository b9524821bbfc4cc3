package com.melletia.motion;

import javax.swing.JOptionPane;

/**
 * Shows an error dialog explaining why frames cannot be deleted.
 */
final class IllegalDeleteDialog implements Runnable
{
  private StopMotionApp owner;

  IllegalDeleteDialog(final StopMotionApp stopMotionApp)
  {
    owner = stopMotionApp;
  }

  // Show the error dialog.
  public final void run()
  {
    String message = "";
    Take s = owner.getSceneSession();
    // catch if there are no frames to delete
    if (s.startFrame == s.getScene().getStartFrame())
      message = "There are no frames to delete.";
    else
      message = "You cannot delete from the middle of the sequence.\n" +
                "Change the frame field to overwrite previously shot frames.";
    JOptionPane.showMessageDialog(owner.getAnimationWindow(),
                                  message,
                                  "Illegal Delete",
                                  JOptionPane.ERROR_MESSAGE,
                                  StopMotionApp.getAppIcon());
  }
}
