/*
 * Opens a color chooser for one pass of the owner panel's scene and writes the picked color back.
 * The dialog starts at that pass's current color. The panel is marked modified only when the
 * chosen RGB value differs from the stored one, and it is refreshed either way.
 */
package com.melletia.motion;

import com.melletia.motion.dialog.ColorChooserDialog;
import com.melletia.motion.dialog.ExposurePanel;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ColorPickAction
  implements ActionListener
{
  /**
   * Position of the pass in the owner's scene that this action edits. It is fixed at construction
   * and re-read from the scene on each use.
   */
  final int index;
  
  final ExposurePanel owner;
  
  /**
   * Set once in the static initializer and passed through Localizer.lookup as the dialog's text
   * argument.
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
    if (length == 1) {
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
            key = 20;
            break;
          case 1:
            key = 69;
            break;
          case 2:
            key = 118;
            break;
          case 3:
            key = 113;
            break;
          default:
            key = 3;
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
  
  ColorPickAction(ExposurePanel manager, int paramInt)
  {
    this.owner = manager;
    this.index = paramInt;
  }
  
  public void actionPerformed(ActionEvent paramActionEvent)
  {
    ColorChooserDialog chooser = new ColorChooserDialog();
    Color localColor = chooser.chooseColor(this.owner, Localizer.lookup(TEXT), new Color(this.owner.getScene().getPassArray(this.index).getColor()));
    int i = localColor.getRGB();
    // getRGB returns a packed int that includes alpha, so it is compared directly with the stored
    // int. Picking the same color skips setColor and markModified, which leaves the document
    // unmodified.
    if (i != this.owner.getScene().getPassArray(this.index).getColor())
    {
      this.owner.getScene().getPassArray(this.index).setColor(i);
      this.owner.markModified();
    }
    // Runs whether or not the color changed, so closing the chooser still redraws the panel.
    this.owner.refreshContent();
  }
}
