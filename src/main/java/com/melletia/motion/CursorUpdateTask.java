/*
 * Runnable that applies one cursor to both the animation window and the scene window of the app.
 * It does nothing while the animation window is null.
 */
package com.melletia.motion;

import java.awt.Cursor;

class CursorUpdateTask
  implements Runnable
{
  final Cursor cursor;
  
  final StopMotionApp owner;
  
  CursorUpdateTask(StopMotionApp app, Cursor paramCursor)
  {
    this.owner = app;
    this.cursor = paramCursor;
  }
  
  public void run()
  {
    if (this.owner.getAnimationWindow() != null)
    {
      this.owner.getAnimationWindow().setCursor(this.cursor);
      this.owner.getSceneWindow().setCursor(this.cursor);
    }
  }
}
