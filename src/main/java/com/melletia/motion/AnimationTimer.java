package com.melletia.motion;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Timer;

/**
 * The animation timer.
 */
class AnimationTimer implements ActionListener {

  /**
   * Instantiates a new animation timer.
   * 
   * @param a_owner the owner
   * @param a_forward the forward
   * @param a_delay the delay
   * @param a_targetOffset the target offset
   */
  public AnimationTimer(final VideoPreviewPanel a_owner,
      final boolean a_forward, final int a_delay,
      final int a_targetOffset) {
    owner = a_owner;
    forward = a_forward;
    delay = a_delay;
    position = a_targetOffset;
    tickCount = 0;
    if (timer == null) {
      timer = new Timer(delay, this);
    }
    timer.setInitialDelay(1);
    timer.start();
  }

  @Override
  public void actionPerformed(final ActionEvent a_event) {
    owner.stopAudioNow();
    if (forward) {
      owner.seekForwardFrame(position);
      position += owner.frameInterval;
      if (GlobalFlags.mirrorText) {
        owner.seekFrame(position);
        position -= owner.frameInterval;
      }
    } else {
      owner.seekFrame(position);
      position -= owner.frameInterval;
    }
    if (++tickCount == 3) {
      timer.stop();
    }
  }

  /** The owner. */
  final VideoPreviewPanel owner;

  /** The tick count. */
  int tickCount;

  /** The timer. */
  Timer timer;

  /** The delay. */
  int delay;

  /** The forward. */
  boolean forward;

  /** The position. */
  int position;

}
