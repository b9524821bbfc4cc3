package com.melletia.motion;

import javax.swing.KeyStroke;

import com.melletia.motion.action.KeyBindingManager;

/**
 * The key strokes bound to the program's commands, as KeyStroke text (the form of
 * KeyStroke.toString): read from and bound through the app's KeyBindingManager.
 */
class ShortcutStore
{
	final KeyBindingManager bindings;

	ShortcutStore(KeyBindingManager bindings)
	{
		this.bindings = bindings;
	}

	/** The stroke bound to the command, or null when it has none. */
	String lookup(String command)
	{
		KeyStroke ks = bindings.getKeyStroke(command);
		// KeyStroke.toString text parses back through KeyStroke.getKeyStroke(String) in assign.
		return ks == null ? null : ks.toString();
	}

	/** Binds the stroke to the command (null unbinds it) and puts the bindings in force. */
	void assign(String command, String stroke)
	{
		// Stroke text that does not parse also gives null, so it unbinds the command.
		bindings.setKeyStroke(command, stroke == null ? null : KeyStroke.getKeyStroke(stroke));
		// The input map is rebuilt after each change so the binding takes effect at once.
		bindings.rebuildInputMap();
	}
}
