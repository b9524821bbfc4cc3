/*
 * Commits the tree view's current edit whenever an action event fires. The editor context is
 * stored alongside the view.
 */
package com.melletia.motion;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class InvokeActionListener implements ActionListener {
  final DmxEditor context;
  final TreeView owner;

  InvokeActionListener(TreeView owner, DmxEditor context) {
    this.owner = owner;
    this.context = context;
  }
  public void actionPerformed(ActionEvent ae) {
    owner.commitEdit();
  }
}
