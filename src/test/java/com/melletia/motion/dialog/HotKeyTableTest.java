/*
 * Selects the Hot Key cell of the second row and feeds a Shift+K press straight into the table's
 * key binding. It then checks that the model holds the KeyStroke object and that the first row is
 * unchanged.
 */
package com.melletia.motion.dialog;

import static org.junit.Assert.assertEquals;

import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import javax.swing.JComponent;
import javax.swing.KeyStroke;
import javax.swing.table.DefaultTableModel;

import org.junit.Rule;
import org.junit.Test;

import com.melletia.motion.OnSwingThread;

/** Typing a key on a selected Hot Key cell hands the model that key stroke. */
public class HotKeyTableTest {

	@Rule
	public OnSwingThread swing = new OnSwingThread();

	@Test
	public void typedKeyBecomesTheHotKey() {
		DefaultTableModel model = new DefaultTableModel(new Object[][] { { "play", "Space" }, { "live", "L" } },
				new Object[] { "Action", "Hot Key" });
		HotKeyTable table = new HotKeyTable(model);
		table.changeSelection(1, 1, false, false);
		KeyEvent press = new KeyEvent(table, KeyEvent.KEY_PRESSED, System.currentTimeMillis(),
				InputEvent.SHIFT_DOWN_MASK, KeyEvent.VK_K, 'K');
		// JTable's processKeyBinding is protected, so this call from the test compiles only
		// because HotKeyTable redeclares it.
		table.processKeyBinding(KeyStroke.getKeyStrokeForEvent(press), press, JComponent.WHEN_FOCUSED, true);
		assertEquals(KeyStroke.getKeyStroke(KeyEvent.VK_K, InputEvent.SHIFT_DOWN_MASK), model.getValueAt(1, 1));
		assertEquals("Space", model.getValueAt(0, 1));
	}
}
