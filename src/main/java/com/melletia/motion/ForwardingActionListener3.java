/*
 * Adapts an ActionHandler to ActionListener by calling handleAction for every event and ignoring
 * the event's details.
 */
package com.melletia.motion;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ForwardingActionListener3 implements ActionListener {

  final ActionHandler handler;

  ForwardingActionListener3(ActionHandler handler) {
    this.handler = handler;
  }

  public void actionPerformed(ActionEvent e) {
    handler.handleAction();
  }
}
