/*
 * Runnable that tells the user no column was imported, in a dialog over the animation window with
 * the app icon; the importer queues it when no column was written.
 */
package com.melletia.motion.importer;

import com.melletia.motion.StopMotionApp;

import javax.swing.JOptionPane;

final class NothingToImportNotice implements Runnable 
{
  private TrackReadingImporter importer;
  
  NothingToImportNotice(TrackReadingImporter importer)
  {
    this.importer = importer;
  }

  @Override
  public final void run()
  {
    JOptionPane.showMessageDialog(this.importer.app.getAnimationWindow(), "There was nothing to import.", "Nothing to Import", JOptionPane.INFORMATION_MESSAGE, StopMotionApp.getAppIcon());
  }
}
