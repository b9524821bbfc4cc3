package com.melletia.motion;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class RangeApplyListener implements ActionListener {

    private PlaySectionWindow settings;

    RangeApplyListener(PlaySectionWindow settings) {
  
      this.settings = settings;
    }

    public final void actionPerformed(ActionEvent a) {

      // Spinner values are read as Number so any numeric model type works.
      int start = ((Number) settings.startField.getValue()).intValue();
      int end = ((Number) settings.endField.getValue()).intValue();
        
      // Ignore when there is no animation window or the range is inverted
      if (settings.app.getAnimationWindow() == null 
          || start > end) return;
      
      // Set the range
      settings.app.getAnimationWindow().getViewPanel().setRange(start, end);
    }
}
