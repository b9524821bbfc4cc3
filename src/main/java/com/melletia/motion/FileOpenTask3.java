/*
 * Runnable that rescans the host's file index, looks up a path, and loads the file it finds into
 * the host's current session. A missing path or an entry that is not a regular file, such as a
 * directory, ends the task with nothing changed. With autoSelect set, the browser is refreshed and
 * the index's selected item is selected before loading. The session is cleared just before the
 * load, so the loaded file replaces what the session held.
 */
package com.melletia.motion;

import java.io.File;

class FileOpenTask3
  implements Runnable
{
  final String path;
  
  final SceneFolderBrowser host;
  
  /**
   * When true, the browser view is refreshed and follows the index selection before the file is
   * loaded.
   */
  final boolean autoSelect;
  
  /**
   * Set in the static initializer and passed as the first argument of mediaLoader.load.
   */
  private static final String TEXT;
  
  // Decodes the obfuscated text constant.
  static
  {
    char[] chars = "".toCharArray();
    int length = chars.length;
    int index = 0;
    int limit = length;
    char[] buffer = chars;
    int state;
    if (length <= 1) {
      state = 0;
    } else {
      state = 1;
    }
    while (true)
    {
      if (state == 0)
      {
        char[] target = buffer;
        int position = index;
        while (true)
        {
          char ch = target[position];
          int key;
          switch (index % 5)
          {
          case 0:
            key = 25;
            break;
          case 1:
            key = 109;
            break;
          case 2:
            key = 27;
            break;
          case 3:
            key = 99;
            break;
          default:
            key = 24;
            break;
          }
          target[position] = (char)(ch ^ key);
          index++;
          if ((limit = limit) != 0) {
            break;
          }
          target = buffer;
          position = limit;
        }
        state = 1;
        continue;
      }
      if ((limit = limit) <= index)
      {
        String text = new String(buffer).intern();
        int position = limit;
        TEXT = text;
        break;
      }
      state = 0;
    }
  }
  
  FileOpenTask3(SceneFolderBrowser mainFrame, String paramString, boolean paramBoolean)
  {
    this.host = mainFrame;
    this.path = paramString;
    this.autoSelect = paramBoolean;
  }
  
  public void run()
  {
    // The rescan comes before find so that a file added since the last scan can be located.
    this.host.fileIndex.rescan();
    File localFile = this.host.fileIndex.find(this.path);
    // Returns before the session is cleared, so a failed lookup leaves the current session intact.
    if ((localFile == null) || (!localFile.isFile())) {
      return;
    }
    if (this.autoSelect)
    {
      this.host.browser.refresh();
      this.host.select(this.host.fileIndex.selectedItem(), 0, true);
    }
    this.host.session.clear();
    this.host.mediaLoader.load(TEXT, 0, this.host.session.current(), localFile);
  }
}
