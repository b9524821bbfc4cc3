/*
 * Logs a line through Dragon.logger when a window opens and when it is asked to close. Each line
 * is a fixed prefix followed by the window's title or name. Instances carry no state, and
 * getInstance makes a new one on every call. The two prefixes are unmasked once in the static
 * initializer.
 */
package com.melletia.motion;

import java.awt.Window;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;

/**
 * A generic logging window listener.
 */
public class WindowLogListener extends WindowAdapter {
  private static final String[] labels;

  public static WindowLogListener getInstance() {
    return new WindowLogListener();
  }

  protected WindowLogListener() {
  }

  @Override
  public void windowOpened(WindowEvent e) {
    String message = getWindowTitle(e.getWindow());
    // Opening uses labels[1]; closing uses labels[0].
    Dragon.logger.info(labels[1] + message); // $NON-NLS-1$
  }

  @Override
  public void windowClosing(WindowEvent e) {
    String message = getWindowTitle(e.getWindow());
    Dragon.logger.info(labels[0] + message); // $NON-NLS-1$
  }

  protected String getWindowTitle(Window w) {
    // A JFrame reports its title; any other window falls back to its component name.
    if (w instanceof JFrame)
      return ((JFrame)w).getTitle();
    return w.getName();
  }

  static {
    String[] tmp = new String[2];
    tmp[0] = unmask(""); //$NON-NLS-1$
    tmp[1] = unmask(""); //$NON-NLS-1$
    labels = tmp;
  }

  /**
   * Reverses the XOR masking of a stored string.
   */
  private static String unmask(String text) {
    char[] chars = text.toCharArray();
    // Keys cycle with position modulo 5, so position 5 reuses the key of position 0.
    for (int i = 0; i < chars.length; i++) {
      int key;
      switch (i % 5) {
        case 0:
          key = 124;
          break;
        case 1:
          key = 7;
          break;
        case 2:
          key = 56;
          break;
        case 3:
          key = 83;
          break;
        default:
          key = 36;
          break;
      }
      chars[i] = (char) (chars[i] ^ key);
    }
    return new String(chars).intern();
  }
}
