package com.melletia.motion;

import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.KeyStroke;

/**
 * Clicking a key of the keypad picture types that key, so it runs the same command as the real
 * key and is drawn pressed while it goes down.
 */
final class KeyStrokeMouseHandler extends MouseAdapter {

  private KeypadFrame frame;

  KeyStrokeMouseHandler(KeypadFrame frame) {
    this.frame = frame;
  }

  public final void mousePressed(MouseEvent e) {
    // Presses outside every key find no stroke and are ignored.
    KeyStroke ks = frame.keyAt(e.getPoint());
    if (ks != null) {
      // Only the META modifier of the stroke is passed on; other modifiers are dropped.
      frame.app.pressKey(false, (ks.getModifiers() & KeyEvent.META_MASK) != 0, ks.getKeyCode());
    }
  }
}
