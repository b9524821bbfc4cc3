package com.melletia.motion;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * The selection listener.
 */
class SelectionListener implements ActionListener {

  /**
   * Instantiates a new selection listener.
   * 
   * @param a_panel the panel
   * @param a_track the track
   */
  SelectionListener(final TrackListPanel a_panel, final TimelineTrack a_track) {
    panel = a_panel;
    track = a_track;
  }

  @Override
  public void actionPerformed(final ActionEvent a_event) {
    panel.editor.setActiveTrack(track);
  }

  /** The panel. */
  final TrackListPanel panel;

  /** The track. */
  final TimelineTrack track;

}
