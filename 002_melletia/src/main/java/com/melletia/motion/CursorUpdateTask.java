package com.melletia.motion;

import java.awt.Cursor;

class CursorUpdateTask
  implements Runnable
{
  final Cursor cursor;
  
  final AppContext2 owner;
  
  CursorUpdateTask(AppContext2 paramAppContext2, Cursor paramCursor)
  {
    this.owner = paramAppContext2;
    this.cursor = paramCursor;
  }
  
  public void run()
  {
    if (this.owner.mainWindow != null)
    {
      this.owner.mainWindow.setCursor(this.cursor);
      this.owner.contentPanel.setCursor(this.cursor);
    }
  }
}
