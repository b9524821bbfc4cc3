package com.melletia.motion;

import java.awt.Window;

import com.melletia.motion.widget.BackgroundTasks;

/**
 * Gives one of the program's commands a new key: the stroke bound now is looked up off the Swing
 * thread (LookupTask), the shortcut dialog asks for the new one (ShortcutDialogRunner), and the
 * new binding is stored off the Swing thread again (KeyStrokeTask).
 */
class LookupContext
{
	final StopMotionApp app;

	/** The bindings of the commands. */
	final ShortcutStore repository;

	/** The window the dialog is shown over, or null. */
	final Window window;

	LookupContext(StopMotionApp app, Window window)
	{
		this.app = app;
		this.window = window;
		// Each context gets its own store over the app's keyboard handler.
		this.repository = new ShortcutStore(app.getKeyboardHandler());
	}

	/** Asks for a new key for the command. */
	void assign(String command)
	{
		// The lookup runs off the Swing thread; LookupTask then opens the dialog on it.
		enqueue(new LookupTask(this, command));
	}

	Window getWindow()
	{
		return window;
	}

	/** Runs the task off the Swing thread. */
	void enqueue(Task task)
	{
		BackgroundTasks.submit(task);
	}

	/** A binding changed: the window that lists the bindings shows it. */
	void updated()
	{
		if (window != null)
			window.repaint();
	}
}
