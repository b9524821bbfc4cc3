/*
 * Shows a modal dialog that records, through a key event dispatcher registered in build, each key
 * stroke pressed inside it and shows it in the label. Callers open it through create and read
 * getKeyStroke once it is closed. OK, Cancel and closing the window differ only in whether
 * keyStroke is reset to original before disposal.
 */
package com.melletia.motion;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.KeyEventDispatcher;
import java.awt.KeyboardFocusManager;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;

import com.melletia.motion.dialog.HotKeyTableModel;

/**
 * Asks for a key stroke: the next key pressed (with its modifiers) while the dialog is up becomes
 * the stroke shown. OK keeps it; Cancel or closing the window keeps the stroke the dialog opened
 * with. The dialog is modal and takes the keys before any other component.
 */
class ShortcutDialog extends JDialog implements KeyEventDispatcher, ActionListener
{
	private final KeyStroke original;
	private KeyStroke keyStroke;
	private final JLabel strokeLabel;

	static ShortcutDialog create(Window owner, KeyStroke current)
	{
		// A null owner takes the Frame constructor, whose boolean true makes the dialog modal; any
		// other owner gets application modality.
		return owner == null ? new ShortcutDialog((Frame) null, current) : new ShortcutDialog(owner, current);
	}

	private ShortcutDialog(Frame owner, KeyStroke current)
	{
		super(owner, true);
		original = current;
		strokeLabel = build(current);
	}

	private ShortcutDialog(Window owner, KeyStroke current)
	{
		super(owner, ModalityType.APPLICATION_MODAL);
		original = current;
		strokeLabel = build(current);
	}

	private JLabel build(KeyStroke current)
	{
		// keyStroke starts as the current stroke, so OK with no key pressed returns it unchanged.
		keyStroke = current;
		setTitle("Hot Key");
		JLabel label = new JLabel(HotKeyTableModel.formatKeyStroke(current), SwingConstants.CENTER);
		label.setBorder(BorderFactory.createEmptyBorder(16, 24, 16, 24));
		JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		buttons.add(Theme.createActionButton("Cancel", "CANCEL", this));
		buttons.add(Theme.createActionButton("OK", "OK", this));
		getContentPane().setLayout(new BorderLayout());
		getContentPane().add(new JLabel("Press the new key", SwingConstants.CENTER), BorderLayout.NORTH);
		getContentPane().add(label, BorderLayout.CENTER);
		getContentPane().add(buttons, BorderLayout.SOUTH);
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		// The global focus manager hands this dispatcher the key events of every window, so
		// dispatchKeyEvent has to filter them.
		KeyboardFocusManager.getCurrentKeyboardFocusManager().addKeyEventDispatcher(this);
		addWindowListener(new DispatcherRemovingWindowAdapter(this));
		return label;
	}

	/** The stroke chosen, or the one the dialog opened with when it was cancelled. */
	KeyStroke getKeyStroke()
	{
		return keyStroke;
	}

	public boolean dispatchKeyEvent(KeyEvent e)
	{
		Component c = e.getComponent();
		// Events from components outside this dialog return false and go on to their normal
		// handling.
		if (c != this && (c == null || SwingUtilities.getWindowAncestor(c) != this))
			return false;
		// Bare modifier presses are skipped, so holding Ctrl and then pressing K records VK_K with
		// CTRL_DOWN_MASK instead of Ctrl alone.
		if (e.getID() == KeyEvent.KEY_PRESSED && !isModifierKey(e.getKeyCode()))
		{
			keyStroke = KeyStroke.getKeyStroke(e.getKeyCode(), e.getModifiersEx());
			strokeLabel.setText(HotKeyTableModel.formatKeyStroke(keyStroke));
		}
		// Every event in the dialog is consumed, so Enter, Escape or Space become the stroke
		// rather than pressing a button.
		e.consume();
		return true;
	}

	private static boolean isModifierKey(int code)
	{
		return code == KeyEvent.VK_SHIFT || code == KeyEvent.VK_CONTROL || code == KeyEvent.VK_ALT
				|| code == KeyEvent.VK_META || code == KeyEvent.VK_ALT_GRAPH;
	}

	public void actionPerformed(ActionEvent e)
	{
		if ("CANCEL".equals(e.getActionCommand()))
			keyStroke = original;
		dispose();
	}

	@Override
	protected void processWindowEvent(WindowEvent e)
	{
		// The reset comes before super, which disposes the window under DISPOSE_ON_CLOSE.
		if (e.getID() == WindowEvent.WINDOW_CLOSING)
			keyStroke = original;
		super.processWindowEvent(e);
	}
}
