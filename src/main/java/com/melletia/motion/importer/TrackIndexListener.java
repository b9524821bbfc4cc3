/*
 * Records which existing dialogue track a column should fill when its track combo box selection
 * changes.
 */
package com.melletia.motion.importer;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;

final class TrackIndexListener implements ActionListener 
{
  private ColumnImportSettings settings;
  
  private JComboBox trackComboBox;
  
  TrackIndexListener(TrackReadingDialog parent, ColumnImportSettings settings, JComboBox trackComboBox)
  {
    this.settings = settings;
    
    this.trackComboBox = trackComboBox;
  }
  
  @Override
  public final void actionPerformed(ActionEvent ae)
  {
    // The index follows the scene's dialogue track order, in which the combo box was filled.
    this.settings.trackIndex = this.trackComboBox.getSelectedIndex();
  }
}
