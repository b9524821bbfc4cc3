/*
 * Steps a frame view through a list of frame numbers on a Swing timer. One frame is shown every 35
 * ms, starting 1 ms after construction, and the timer stops after the last entry.
 */
package com.melletia.motion;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Timer;

class FrameAnimator
  implements ActionListener
{
  final FrameView target;
  
  Timer timer;
  
  boolean reverse;
  
  int index;
  
  /**
   * Both arrays start empty. Unless one is filled before the first tick, that tick stops the timer
   * without touching the view: index 0 is not below length 0, and index then becomes 1.
   */
  int[] reverseFrames;
  
  int[] forwardFrames;
  
  public FrameAnimator(FrameView frameView, boolean paramBoolean)
  {
    this.target = frameView;
    this.index = 0;
    this.reverseFrames = new int[0];
    this.forwardFrames = new int[0];
    this.reverse = paramBoolean;
    this.index = 0;
    this.timer = new Timer(35, this);
    this.timer.setInitialDelay(1);
    this.timer.start();
  }
  
  public void actionPerformed(ActionEvent paramActionEvent)
  {
    // The array is chosen again on each tick, so changing reverse mid-run switches lists at the
    // current index.
    int[] arrayOfInt = this.reverse ? this.reverseFrames : this.forwardFrames;
    // An out-of-range index skips drawing but still advances toward the stop check.
    if ((this.index >= 0) && (this.index < arrayOfInt.length))
    {
      this.target.frame = arrayOfInt[this.index];
      this.target.applyFrame();
      this.target.repaint();
    }
    this.index += 1;
    if (this.index >= arrayOfInt.length) {
      this.timer.stop();
    }
  }
}
