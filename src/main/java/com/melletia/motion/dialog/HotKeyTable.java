package com.melletia.motion.dialog;

import java.awt.event.KeyEvent;
import java.util.EventObject;

import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.table.TableModel;

/**
 * The hot key table of the preferences: click on a Hot Key cell and type the new key; the key
 * (with its modifiers) is handed to the model as a KeyStroke.
 */
public final class HotKeyTable extends JTable {

   public HotKeyTable(TableModel model) {
      super(model);
      setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
      setCellSelectionEnabled(true);
      // Tab is a key like the others here.
      setFocusTraversalKeysEnabled(false);
   }

   /**
    * The Hot Key column takes key strokes, not text, so no text editor is opened.
    */
   @Override
   public final boolean editCellAt(int row, int column, EventObject e) {
      return false;
   }

   @Override
   protected final boolean processKeyBinding(KeyStroke ks, KeyEvent e, int condition, boolean pressed) {
      int row = getSelectedRow();
      // Keys go to the model only while a row is selected in column 1. Anywhere else, the table's
      // normal bindings apply.
      if (row < 0 || getSelectedColumn() != 1) {
         return super.processKeyBinding(ks, e, condition, pressed);
      }
      // The key press sets the key; the typed and released events of the same key are used up.
      if (e.getID() == KeyEvent.KEY_PRESSED) {
         // A modifier pressed alone also stores a stroke, using that modifier's own key code.
         getModel().setValueAt(KeyStroke.getKeyStroke(e.getKeyCode(), e.getModifiersEx()), row, 1);
      }
      e.consume();
      // Returning true marks the key as handled, so table actions bound to it, such as Enter or
      // the arrows, do not run.
      return true;
   }
}
