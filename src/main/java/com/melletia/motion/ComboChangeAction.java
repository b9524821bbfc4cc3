/*
 * Combo box listener that queues a ComboChangeTask, carrying the combo's name and selected item,
 * through the options panel context's runLater.
 */
package com.melletia.motion;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;

class ComboChangeAction implements ActionListener {
    final OptionsPanel owner;
    JComboBox combo;
      
      
    public ComboChangeAction(OptionsPanel t, JComboBox c) {
        owner = t;
        combo = c;
    }
      
    public void actionPerformed(ActionEvent e) {
        String sourceName = combo.getName();
          
        // The name is passed on as the key, so null or empty names are ignored, as is every event
        // fired while updating is set.
        if ((owner.updating) || (sourceName == null) || (sourceName.equals("")))
            return ;
          
        String sourceValue = (String)combo.getSelectedItem();
      
        owner.context.runLater(new ComboChangeTask(this, sourceName, sourceValue));
    }
}
