/*
 * Toggles the audio editor panel's lock on a mouse click and asks for confirmation only when
 * unlocking. The dialog's title and message come from localized strings whose keys are unmasked
 * once in the static initializer.
 */
package com.melletia.motion;

import com.melletia.motion.dialog.AudioEditorPanel;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JOptionPane;

class ToggleConfirmListener extends MouseAdapter {
  ToggleConfirmListener(AudioEditorPanel b) {
    this.panel = b;
  }

  @Override
  public void mouseClicked(MouseEvent e) {
    if (panel.isLocked()) {
      // labels[1] is the message key and labels[0] the title key; both go through
      // Localizer.lookup.
      int r = JOptionPane.showConfirmDialog(panel, Localizer.lookup(labels[1]), Localizer.lookup(labels[0]),
          JOptionPane.OK_CANCEL_OPTION,
          JOptionPane.INFORMATION_MESSAGE, StopMotionApp.getAppIcon());

      // Only a Cancel answer stops here; OK and closing the dialog (CLOSED_OPTION) both go on to
      // toggle.
      if (r == JOptionPane.CANCEL_OPTION)
        return;
    }
    // Locking an unlocked panel skips the dialog, which is shown only while the panel is locked.
    panel.setLocked(!panel.isLocked());
    panel.repaint();
  }

  final AudioEditorPanel panel;
  private static final String[] labels;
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
    // Each character is XORed with one of five keys picked by its position modulo 5.
    for (int i = 0; i < chars.length; i++) {
      int key;
      switch (i % 5) {
        case 0:
          key = 70;
          break;
        case 1:
          key = 16;
          break;
        case 2:
          key = 105;
          break;
        case 3:
          key = 25;
          break;
        default:
          key = 105;
          break;
      }
      chars[i] = (char) (chars[i] ^ key);
    }
    return new String(chars).intern();
  }
}
