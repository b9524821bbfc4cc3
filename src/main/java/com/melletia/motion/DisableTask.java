package com.melletia.motion;

/**
 * The disable task.
 */
class DisableTask implements Runnable {

  /**
   * Instantiates a new disable task.
   * 
   * @param a_editor the editor
   */
  DisableTask(final SceneEditor a_editor) {
    editor = a_editor;
  }

  @Override
  public void run() {
    editor.view.getRoot().getPanel().setEnabled(false);
  }

  /** The editor. */
  final SceneEditor editor;

}
