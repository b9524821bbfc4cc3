/*
 * Component listener that clears an option pane's chosen value each time its dialog is shown.
 */
package com.melletia.motion;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

import javax.swing.JOptionPane;

final class DialogShownAdapter extends ComponentAdapter {

  final JOptionPane pane;

  DialogShownAdapter(JOptionPane optionPane) {
    super();
    pane = optionPane;
    }

  /**
   * UNINITIALIZED_VALUE marks the pane as having no answer yet, so a reused dialog does not report
   * the choice from an earlier showing.
   */
  public void componentShown(ComponentEvent ce) {
    pane.setValue(JOptionPane.UNINITIALIZED_VALUE);
    }
  }
