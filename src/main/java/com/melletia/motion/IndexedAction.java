package com.melletia.motion;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * The indexed action.
 */
public class IndexedAction extends AbstractAction {

  /**
   * Instantiates a new indexed action.
   * 
   * @param a_frame the frame
   * @param a_group the item group
   * @param a_index the item index
   */
  public IndexedAction(final MainFrame a_frame, final int a_group,
      final int a_index) {
    frame = a_frame;
    index = a_index;
    group = a_group;
  }

  @Override
  public void actionPerformed(final ActionEvent a_event) {
    frame.select(group, index);
  }

  /** The frame. */
  MainFrame frame;

  /** The index. */
  int index;

  /** The item group. */
  int group;

}
