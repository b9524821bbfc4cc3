/*
 * On any action, stops playback through the animation window's view panel, and does nothing while
 * the app has no animation window.
 */
package com.melletia.motion;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class StopPlaybackListener implements ActionListener
{
  private PlaySectionWindow owner;

  StopPlaybackListener(PlaySectionWindow owner)
  {
    this.owner = owner;
  }

  public final void actionPerformed(ActionEvent ev)
  {
    if (this.owner.app.getAnimationWindow() != null)
      this.owner.app.getAnimationWindow().getViewPanel().setPlaying(false);
  }
}
