package com.melletia.motion;

import javax.swing.KeyStroke;

/**
 * The shortcut dialog runner.
 */
class ShortcutDialogRunner implements Runnable {

  /**
   * Instantiates a new shortcut dialog runner.
   * 
   * @param a_lookup the lookup
   * @param a_keyText the key text
   */
  ShortcutDialogRunner(final LookupTask a_lookup, final String a_keyText) {
    lookup = a_lookup;
    keyText = a_keyText;
  }

  @Override
  public void run() {
    final ShortcutDialog dialog;
    dialog = ShortcutDialog.create(
        lookup.owner.getWindow(), KeyStroke.getKeyStroke(keyText));
    StopMotionApp.centerDialog(dialog, true);
    dialog.setResizable(false);
    dialog.setVisible(true);
    final KeyStroke stroke = dialog.getKeyStroke();
    final Task task = new KeyStrokeTask(this, stroke);
    lookup.owner.enqueue(task);
  }

  /** The lookup. */
  final LookupTask lookup;

  /** The key text. */
  final String keyText;

}
