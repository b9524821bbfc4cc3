/*
 * Handles an action on a ButtonPainter: a command equal to the first stored string shows the
 * localized text keyed by the second, and every command then dismisses the painter.
 */
package com.melletia.motion;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CommandActionListener implements ActionListener {

  final ButtonPainter owner;

  CommandActionListener(ButtonPainter painter) {
    owner = painter;
  }

  public void actionPerformed(ActionEvent e) {
    if (strings[0].equals(e.getActionCommand())) {
      owner.display.showMessage(Localizer.get(strings[1]));
    }
    owner.dismiss();
  }

  private static final String[] strings = {
    "".intern(),
    "".intern()
  };
}
