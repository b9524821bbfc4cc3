/*
 * Makes the document editor's window visible and raises it above other windows.
 */
package com.melletia.motion;

import java.awt.event.ActionEvent;

class ShowWindowAction extends ActionBase2 {
  ShowWindowAction(TimelineView b, EditorContext c, Document a) {
    super(c);
    this.owner = b;
    this.context = a;
  }

  public void actionPerformed(ActionEvent e) {
    // The window is shown first because toFront only acts on a visible window.
    context.editor.getWindow().setVisible(true);
    context.editor.getWindow().toFront();
  }

  final TimelineView owner;
  final Document context;
}
