package com.melletia.motion;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class DelayedCloseListener extends WindowAdapter {
  DelayedCloseListener(Dialog b, EditorContext c) {
    this.state = b;
    this.owner = c;
  }

  @Override
  public void windowClosing(WindowEvent e) {
    if (state.progress.getValue() != 100 && !state.cancelled)
      owner.runLater(new CloseCheckTask(this), 200L);
  }

  final Dialog state;
  final EditorContext owner;
}
