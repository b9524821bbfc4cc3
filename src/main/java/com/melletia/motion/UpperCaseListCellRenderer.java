/*
 * Renders list and combo box entries as upper-case text, using a static toggle shared by all
 * instances that flips after each call while GlobalFlags.flag is set.
 */
package com.melletia.motion;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;

public class UpperCaseListCellRenderer extends DefaultListCellRenderer {
  public static final Font font = Theme.createFont( Theme.fontFamily, 1, 10);
  CellLabel cellLabel = new CellLabel();

  public UpperCaseListCellRenderer() {
    super();
    setHorizontalAlignment(LEFT);
  }

  public static boolean alternate = false;

  public Component getListCellRendererComponent(
    JList list, Object value, int index,
    boolean isSelected, boolean cellHasFocus) {

    // The toggle is read before any flip, so this call uses the value left by the previous one.
    boolean savedAlternate = alternate;
    cellLabel.setTextColor(Color.black);

    // A null entry is shown as empty text.
    if (value == null)
      value = "";

    String s = String.valueOf(value).toUpperCase();
    Component component =
      super.getListCellRendererComponent
      (list, s, index, isSelected, cellHasFocus);

		// For index -1 the shared CellLabel replaces the default component and gets the class font
		// only if the toggle was on; list rows always get that font.
		if (index == -1) { // combo box main component
			cellLabel.text = s;
			component = cellLabel;
      if (savedAlternate)
        cellLabel.setFont(font);
			}
    else
      component.setFont(font);

    if (GlobalFlags.flag)
      alternate = !savedAlternate;

    return component;
  }
}
