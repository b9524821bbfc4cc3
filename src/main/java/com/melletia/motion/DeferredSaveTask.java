/*
 * A task that saves the owner's document under the given file name with a fixed save kind, then
 * queues a callback on the Swing event thread. The save runs inside execute, so the thread running
 * the task waits for it. The callback is posted with invokeLater, so any UI follow-up happens on
 * the event dispatch thread after the save returns.
 */
package com.melletia.motion;

import javax.swing.SwingUtilities;

class DeferredSaveTask
  extends Task
{
  /**
   * Set once by the static initializer below and passed to every save this class performs.
   */
  private static final String SAVE_KIND;
  final String fileName;
  final DocumentSaver owner;
  
  DeferredSaveTask(DocumentSaver saver, String name)
  {
    super();
    owner = saver;
    fileName = name;
  }
  
  @Override
  public void execute()
  {
    owner.save(SAVE_KIND, fileName, false);
    // The callback receives this task, so it can reach the file name and saver.
    SwingUtilities.invokeLater(new DeferredSaveCallback(this));
  }
  
  // Decodes the XOR-obfuscated string constant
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
    while (true) {
      if (state == 0) {
        char[] target = buffer;
        int position = index;
        while (true) {
          char c = target[position];
          int key;
          // The XOR key repeats every five characters of the index.
          switch (index % 5) {
          case 0: 
            key = 114;
            break;
          case 1: 
            key = 94;
            break;
          case 2: 
            key = 64;
            break;
          case 3: 
            key = 69;
            break;
          default: 
            key = 58;
            break;
          }
          target[position] = (char) (c ^ key);
          index++;
          if (limit != 0) {
            break;
          }
          target = buffer;
          position = limit;
        }
        state = 1;
        continue;
      }
      if (limit <= index) {
        // The transformed buffer is interned and assigned exactly once, when the index reaches the
        // array length.
        SAVE_KIND = new String(buffer).intern();
        break;
      }
      state = 0;
    }
  }
}
