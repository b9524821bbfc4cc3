/*
 * When the opaque check box fires, sets the canvas node shapes to alpha 1.0 if it is checked or
 * 0.5 otherwise, then repaints the preview so the change shows.
 */
package com.melletia.motion;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class AlphaToggleListener
  implements ActionListener
{
  final ControlPanel2 owner;
  
  AlphaToggleListener(ControlPanel2 panel)
  {
    owner = panel;
  }
  
  public void actionPerformed(ActionEvent event)
  {
    boolean stop = GlobalFlags.stop;
    float alpha = owner.opaqueCheckBox.isSelected() ? 1.0F : 0.5F;
    for (Shape2 shape : owner.canvas.getNodes())
    {
      shape.setAlpha(alpha);
      if (stop) {
        break;
      }
    }
    owner.preview.repaint();
  }
}
