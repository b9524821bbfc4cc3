package com.melletia.motion;

import java.awt.event.WindowEvent;
import java.awt.event.WindowFocusListener;

/**
 * A key held down while its window loses focus never reports its release, so the keypad stops
 * showing it pressed.
 */
final class FocusLossListener implements WindowFocusListener {

  private KeypadFrame frame;

  FocusLossListener(KeypadFrame frame) {
    this.frame = frame;
  }

  public final void windowGainedFocus(WindowEvent e) {}

  public final void windowLostFocus(WindowEvent e) {
    // Clearing the pressed key and repainting is the only reaction; regaining focus restores
    // nothing.
    frame.pressedKey = null;
    frame.keypadView.repaint();
  }
}
