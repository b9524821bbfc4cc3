package com.melletia.motion;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class RangeApplyListener implements ActionListener {

    private PlaySectionWindow window;

    RangeApplyListener(PlaySectionWindow window) {
  
      this.window = window;
    }

    public final void actionPerformed(ActionEvent a) {

      // Spinner values are read as Number so any numeric model type works.
      int start = ((Number) window.startField.getValue()).intValue();
      int end = ((Number) window.endField.getValue()).intValue();
        
      // Ignore when there is no animation window or the range is inverted
      if (window.app.getAnimationWindow() == null 
          || start > end) return;
      
      // Set the range
      window.app.getAnimationWindow().getViewPanel().setRange(start, end);
    }
}
