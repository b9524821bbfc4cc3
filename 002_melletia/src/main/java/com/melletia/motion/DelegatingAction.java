package com.melletia.motion;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

public class DelegatingAction extends AbstractAction {
  MainFrame target;

  public DelegatingAction(MainFrame target) {
    this.target = target;
  }

  public void actionPerformed(ActionEvent e) {
    target.performAction();
  }
}
