/*
 * Whenever the combo box fires an action, its selected item, which must be a String for the cast,
 * is stored in the preferences under a fixed property name. The sound with that same name is then
 * played through the application's sound player.
 */
package com.melletia.motion.dialog;

import com.melletia.motion.AppPreferences;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;

final class PropertyComboListener implements ActionListener {

   private JComboBox comboBox;
   private AppPreferences properties;
   private String propertyName;
   private PreferencesDialog2 owner;

   PropertyComboListener(PreferencesDialog2 owner, JComboBox comboBox, AppPreferences properties, String propertyName) {
      this.owner = owner;
      this.comboBox = comboBox;
      this.properties = properties;
      this.propertyName = propertyName;
   }

   public final void actionPerformed(ActionEvent evt) {
      // store the selected value and apply it
      String name = (String) comboBox.getSelectedItem();
      properties.setProperty(propertyName, name);
      owner.app.getSoundPlayer().playNamed(name, null);
   }
}
