/*
 * Shows the source's details in a read-only, scrollable 20-row text area inside a dialog on top of
 * the given option pane. A label goes above the text, and the title comes from the class's decoded
 * strings, which are used as they are rather than looked up through Localizer.
 */
package com.melletia.motion;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

class TextDialogAction implements ActionListener {
  final JOptionPane pane;
  final DetailsSource source;
  private static final String[] strings = { decode(""), decode("") };

  TextDialogAction(DetailsSource source, JOptionPane pane) {
    this.source = source;
    this.pane = pane;
  }

  // Strings are stored XOR-scrambled and unscrambled on class load.
  private static String decode(String s) {
    char[] cs = s.toCharArray();
    for (int i = 0; i < cs.length; i++) {
      int key;
      // The key cycles every five characters; for example, index 9 gives 9 % 5 = 4, so that
      // character is XORed with 17.
      switch (i % 5) {
        case 0:
          key = 108;
          break;
        case 1:
          key = 127;
          break;
        case 2:
          key = 37;
          break;
        case 3:
          key = 124;
          break;
        default:
          key = 17;
          break;
      }
      cs[i] = (char)(cs[i] ^ key);
    }
    return new String(cs).intern();
  }

  public void actionPerformed(ActionEvent e) {
    JTextArea tf = new JTextArea();
    tf.setEditable(false);
    tf.setRows(20);
    tf.setText(source.details);
    // Putting the caret at 0 makes the scroll pane open at the top of the text, not the end.
    tf.setCaretPosition(0);
    JScrollPane sp = new JScrollPane(tf);
    // The label string and the scroll pane are passed as one message array.
    DialogUtil.showMessage(pane, new Object[] { strings[0], sp }, strings[1], 0, StopMotionApp.getAppIcon());
  }
}
