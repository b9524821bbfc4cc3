package com.melletia.motion.dialog;

import com.melletia.motion.camera.QTVideoCapture;

/**
 * Runnable that shows the capture settings dialog with the owner's panel hidden.
 */
final class RefreshTask implements Runnable {
  
  private TaskActionListener owner;
  
  /**
   * Constructor.
   * 
   * @param owner The owner TaskActionListener
   */
  RefreshTask(TaskActionListener owner) {
    this.owner = owner;
  }

  /** 
   * Hides the owner's panel while the capture settings dialog is shown.
   *
   * @see Runnable#run() 
   */
  public final void run() {
    // Panel stays hidden for the whole settings dialog and reappears after it returns.
    owner.panel.setVisible(false);
    QTVideoCapture.showSettingsDialog();
    owner.panel.setVisible(true);
  }
  
}
