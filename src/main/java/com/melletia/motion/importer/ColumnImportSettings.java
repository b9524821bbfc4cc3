/*
 * Mutable per-column import choices, set by dialog listeners and read by the importer.
 */
package com.melletia.motion.importer;

final class ColumnImportSettings 
{
  boolean importEnabled = true;
  
  int trackIndex = 0;
  
  boolean newTrack;
  
  public ColumnImportSettings(int columnIndex)
  {
  }
}
