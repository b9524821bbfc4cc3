/*
 * When the observed property's new value is a JFrame, asks that frame's content pane for focus
 * within its window; any other new value, null included, is ignored.
 */
package com.melletia.motion;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JFrame;

final class FocusContentPaneListener implements PropertyChangeListener {

 
    FocusContentPaneListener(StopMotionApp app) {

    }

 
  
    /**
     * Puts content pane into focus
     * @param e Property change event
     */
    public final void propertyChange(PropertyChangeEvent e) {
        Object newValue;
        
        if ((newValue = e.getNewValue()) instanceof JFrame) {
            ((JFrame) newValue).getContentPane().requestFocusInWindow();
        }
    }
}
