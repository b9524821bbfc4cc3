/*
 * Runnable that rescans the watcher owner's file index, then refreshes its browser so the view
 * shows the new scan.
 */
package com.melletia.motion;

class ReloadTask3
  implements Runnable
{
  final DirectoryWatcher owner;
  
  ReloadTask3(DirectoryWatcher watcher)
  {
    this.owner = watcher;
  }
  
  public void run()
  {
    this.owner.owner.fileIndex.rescan();
    this.owner.owner.browser.refresh();
  }
}
