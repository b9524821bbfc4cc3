/*
 * Swing action that calls its controller's runCommand each time it fires, after setting one action
 * property at construction from two strings in a table built when the class loads.
 */
package com.melletia.motion;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class CommandAction extends AbstractAction {
  final ActionController owner;

  private static final String[] strings = {
    decode(""),
    decode("")
  };

  //constant strings are stored masked and unmasked once at class load
  private static String decode(String masked) {
    // Each character is XORed with a key chosen by its position modulo 5, so positions 0, 5, 10
    // share one key; XOR with the same key restores the input.
    char[] chars = masked.toCharArray();
    for(int i = 0; i < chars.length; i++) {
      int key;
      switch(i % 5) {
        case 0: key = 61; break;
        case 1: key = 95; break;
        case 2: key = 32; break;
        case 3: key = 83; break;
        default: key = 50; break;
      }
      chars[i] = (char) (chars[i] ^ key);
    }
    return new String(chars).intern();
  }

  public CommandAction(ActionController controller) {
    super();
    owner = controller;
    // The first table string is the property key and the second is the key passed to
    // Localizer.get, so the table order matters.
    putValue(strings[0], Localizer.get(strings[1]));
  }

  public void actionPerformed(final ActionEvent event) {
    owner.runCommand();
  }
}
