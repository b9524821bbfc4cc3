/*
 * Switches the track reading dialog to the "From" frame range whenever the start or end frame text
 * is edited, so typing a range takes effect without clicking that radio button.
 */
package com.melletia.motion.importer;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

final class FrameRangeListener implements DocumentListener 
{
  private TrackReadingDialog dialog;
  
  FrameRangeListener(TrackReadingDialog dialog)
  {
    this.dialog = dialog;
  }
  
  private void selectFromRange()
  {
    if (! this.dialog.fromButton.isSelected())
      this.dialog.fromButton.setSelected(true);
  }

  @Override
  public final void changedUpdate(DocumentEvent de)
  {
    selectFromRange();
  }

  @Override
  public final void insertUpdate(DocumentEvent de)
  {
    selectFromRange();
  }
  
  @Override
  public final void removeUpdate(DocumentEvent de)
  {
    selectFromRange();
  }
}
