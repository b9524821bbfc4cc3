package com.melletia.motion;

/**
 * Refreshes the content of the main frame.
 */
class ProjectRefreshTask implements Runnable {
  ProjectRefreshTask(EditorContext c) {
    this.owner = c;
  }

  public void run() {
    owner.mainFrame.getContent().refresh();
  }

  final EditorContext owner;
}
