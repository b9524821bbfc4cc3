package com.melletia.motion.dialog;

import com.melletia.motion.StopMotionApp;
import com.melletia.motion.action.KeyBindingManager;
import com.melletia.motion.SoundEffect;

import java.awt.event.KeyEvent;

import javax.swing.KeyStroke;
import javax.swing.table.AbstractTableModel;

/**
 * Model for the table that shows the application's hot key bindings.  This model
 * provides methods that access the application's KeyBindingManager
 *
 * @see StopMotionApp
 * @see KeyBindingManager
 */
public final class HotKeyTableModel extends AbstractTableModel {

  //---------------------------------------------------------------------------
  // Fields
  //---------------------------------------------------------------------------
  private StopMotionApp owner;
  /**
   * Row order follows getActionNames(); every read re-fetches the array, so rows track the
   * manager's current state.
   */
  KeyBindingManager bindings;

  //---------------------------------------------------------------------------
  // Construction
  //---------------------------------------------------------------------------

  /**
   * Constructor.
   *
   * @param app The app object.
   */
  public HotKeyTableModel(StopMotionApp app) {
    owner = app;
    bindings = owner.getKeyboardHandler();
  }

  //---------------------------------------------------------------------------
  // Table Model Methods
  //---------------------------------------------------------------------------

  /**
   * @see AbstractTableModel#getColumnName(int)
   */
  @Override
  public final String getColumnName(int column) {
    if (column == 0) {
      return "Action";
    } else if (column == 1) {
      return "Hot Key";
    } else {
      // Columns beyond the two defined get an empty title.
      return "";
    }
  }

  /**
   * @see AbstractTableModel#getColumnCount()
   */
  public final int getColumnCount() {
    return 2;
  }

  /**
   * @see AbstractTableModel#getRowCount()
   */
  public final int getRowCount() {
    return bindings.getActionNames().length;
  }

  /**
   * @see AbstractTableModel#getValueAt(int, int)
   */
  public final Object getValueAt(int row, int column) {
    if (column == 0) {
      return bindings.getActionNames()[row];
    } else if (column == 1) {
      return formatKeyStroke(
        bindings.getKeyStroke(bindings.getActionNames()[row]));
    } else {
      return "";
    }
  }

  /**
   * @see AbstractTableModel#isCellEditable(int, int)
   */
  @Override
  public final boolean isCellEditable(int row, int column) {
    if (column == 1) {
      return true;
    } else {
      return false;
    }
  }

  /**
   * @see AbstractTableModel#setValueAt(Object, int, int)
   */
  @Override
  public final void setValueAt(Object value, int row, int column) {
    // Non-KeyStroke values are ignored; a rejected binding plays a blip and leaves the table
    // unchanged.
    if (value instanceof KeyStroke && column == 1) {
      if(!(bindings.setKeyStroke(
        bindings.getActionNames()[row], (KeyStroke)value))) {
        owner.getSoundPlayer().play(SoundEffect.BLIP);
      } else {
        // The whole table is refreshed because setting one binding may change other rows.
        fireTableDataChanged();
      }
    }
  }

  //---------------------------------------------------------------------------
  // Custom Methods
  //---------------------------------------------------------------------------

  /**
   * Explodes a KeyStroke object into a human-readable representation,
   * including any modifiers.
   *
   * @param ks The KeyStroke to be exploded.
   * @return A string representing the KeyStroke.
   */
  public static String formatKeyStroke(KeyStroke ks) {
    // Shown for actions with no key bound.
    if (ks == null) {
      return "Not Set";
    }
    
    String keyText;
    keyText = KeyEvent.getKeyText(ks.getKeyCode());
    // A bare modifier key is shown by name alone so its modifier flag is not printed twice.
    if ("Shift".equals(keyText)
        || "Ctrl".equals(keyText)
        || "Alt".equals(keyText)
        || "Option".equals(keyText)
        || "Command".equals(keyText)) {
      return keyText;
    }
    
    StringBuilder builder = new StringBuilder();
    if (ks.getModifiers() != 0) {
      // Modifiers come before the key, separated by a space, as in "Ctrl Z".
      builder.append(KeyEvent.getModifiersExText(ks.getModifiers()));
      builder.append(" ");
    }
    builder.append(keyText);
    return builder.toString();
  }

}
