package com.melletia.motion;

import java.util.TimerTask;

/**
 * Timer task that runs the playback controller's periodic auto-save.
 * 
 */
final class AutoSaveTask extends TimerTask { 


  //---- fields -----
  
  private StopMotionApp app;
  
  // ---- constructor -----
  
  AutoSaveTask(StopMotionApp app) { 
    super();
    this.app = app;
  }
  
  
  //---- Runnable implementation -----
  
  public final void run() {
    // Runs on the timer thread, not the Swing event thread.
    app.playbackController.autoSave();
  }
}
