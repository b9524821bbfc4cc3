/*
 * Runnable that tells the user an import succeeded, in an information dialog over the animation
 * window with the app icon; the importer queues it after a completed import.
 */
package com.melletia.motion.importer;

import com.melletia.motion.StopMotionApp;

import javax.swing.JOptionPane;

final class ImportSuccessNotice implements Runnable 
{
  private TrackReadingImporter importer;
  
  ImportSuccessNotice(TrackReadingImporter importer)
  {
    this.importer = importer;
  }

  @Override
  public final void run()
  {
    JOptionPane.showMessageDialog(this.importer.app.getAnimationWindow(), "The import completed successfully.", "Import Succeeded", JOptionPane.INFORMATION_MESSAGE, StopMotionApp.getAppIcon());
  }
}
