/*
 * Shows a save dialog that opens in the configured output directory, with a suggested file name
 * and an export file filter, and records the user's choice. After run, getSelectedFile returns the
 * chosen file. If the dialog returns 1, it returns null and the export process is marked
 * cancelled. Callers should read the result only after run has finished.
 */
package com.melletia.motion;

import java.io.File;

class SaveFileTask
  implements Runnable
{
  private static final String TITLE_KEY;
  /**
   * The file name suggested in the dialog, resolved against the output directory.
   */
  String defaultName;
  File selectedFile;
  final ExportProcess owner;
  
  public SaveFileTask(ExportProcess process, String name)
  {
    owner = process;
    defaultName = name;
    // The result stays null until run records a choice, so a cancelled or not-yet-run dialog
    // yields null.
    selectedFile = null;
  }
  
  public void run()
  {
    ChildWindow chooser = ChildWindow.create(owner.controller, owner.controller.getConfig().getOutputDirectory());
    // The same localized key supplies both the dialog title and the approve button text.
    chooser.setDialogTitle(Localizer.get(TITLE_KEY));
    chooser.setApproveButtonText(Localizer.get(TITLE_KEY));
    // Pre-selects the suggested name inside the output directory, so the dialog opens with that
    // name filled in.
    chooser.setSelectedFile(new File(owner.controller.getConfig().getOutputDirectory(), defaultName));
    chooser.addFilter(new ExportFileFilter());
    // A result of 1 sets the export's cancelled flag; any other result keeps the chooser's
    // selected file.
    if (chooser.showSaveDialog(owner.controller.getWindow()) == 1) {
      owner.cancelled = true;
    } else {
      selectedFile = chooser.getSelectedFile();
    }
  }
  
  public File getSelectedFile()
  {
    return selectedFile;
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
            key = 34;
            break;
          case 1: 
            key = 6;
            break;
          case 2: 
            key = 127;
            break;
          case 3: 
            key = 2;
            break;
          default: 
            key = 88;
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
        TITLE_KEY = new String(buffer).intern();
        break;
      }
      state = 0;
    }
  }
}
