/*
 * On a change, turns the enable toggle on if it is off, then sends the spinner's current numeric
 * value to the preview as its safe vertical setting.
 */
package com.melletia.motion;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

class SliderChangeListener3
  implements ChangeListener
{
  final VideoPreviewPanel target;
  final ControlPanel owner;
  
  SliderChangeListener3(ControlPanel panel, VideoPreviewPanel previewPanel)
  {
    owner = panel;
    target = previewPanel;
  }
  
  public void stateChanged(ChangeEvent event)
  {
    if (!owner.enableToggle.isSelected()) {
      // doClick is used instead of setSelected so that the toggle's own action listeners run, as
      // they would on a real click.
      owner.enableToggle.doClick();
    }
    target.setSafeVertical(((Number)owner.valueSpinner.getValue()).doubleValue());
  }
}
