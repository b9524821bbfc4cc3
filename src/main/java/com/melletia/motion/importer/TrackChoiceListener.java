/*
 * Keeps one column's import flags in step with its three radio buttons.
 */
package com.melletia.motion.importer;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JRadioButton;

final class TrackChoiceListener implements ActionListener 
{
  private ColumnImportSettings settings;
  
  private JRadioButton doNotImportButton;
  
  private JRadioButton newTrackButton;
  
  TrackChoiceListener(TrackReadingDialog parent, ColumnImportSettings settings, JRadioButton doNotImportButton, JRadioButton newTrackButton)
  {
    this.settings = settings;
    
    this.doNotImportButton = doNotImportButton;
    this.newTrackButton = newTrackButton;
  }
  
  @Override
  public final void actionPerformed(ActionEvent ae)
  {
    // Both flags are recomputed from button state rather than the event source, so "Import into"
    // gives enabled and not new, "Import into new track" enabled and new, "Do not import"
    // disabled.
    this.settings.importEnabled = (! this.doNotImportButton.isSelected());
    this.settings.newTrack = this.newTrackButton.isSelected();
  }
}
