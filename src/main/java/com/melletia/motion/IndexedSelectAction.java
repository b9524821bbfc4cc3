/*
 * A Swing action named by the given key; firing it selects its index in the owner view's selector.
 * The package-visible index can be changed after construction.
 */
package com.melletia.motion;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class IndexedSelectAction extends AbstractAction {

  public IndexedSelectAction(
    ModeConstants owner, 
    String key, 
    int index) {
    this.owner = owner;
    putValue(nameKey, key);
    this.index = index;
  }  

  public void actionPerformed(ActionEvent e) {
    owner.view.getSelector().select(index);
  }

  final ModeConstants owner;
  private static final String nameKey = "".intern();
  int index;
}
