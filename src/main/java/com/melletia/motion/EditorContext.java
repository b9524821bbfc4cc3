package com.melletia.motion;

import java.util.ArrayList;
import java.util.List;

/**
 * The editing context of a view: whether it is the active one, its numbered commands, and the
 * take it edits (saved through a SceneStore by ImageSaveTask).
 */
public class EditorContext {

	/**
	 * Numbered commands of the context; a task runs one by its number.
	 */
	public static class Commands {

		private final List<Runnable> list = new ArrayList<Runnable>();

		/**
		 * Returns the new command's number for run(int). Numbers start at 0 and stay fixed,
		 * because commands are only ever added.
		 */
		public synchronized int add(Runnable command) {
			list.add(command);
			return list.size() - 1;
		}

		/**
		 * An index out of range does nothing. The command runs outside the lock, so a long command
		 * does not hold up add or run on other threads.
		 */
		public void run(int index) {
			Runnable command;
			synchronized (this) {
				if (index < 0 || index >= list.size())
					return;
				command = list.get(index);
			}
			command.run();
		}
	}

	private final Commands commands = new Commands();

	private boolean active;

	/** The take the context edits. */
	Take file;

	public Commands getCommands() {
		return commands;
	}

	public void setActive(boolean active) {
		this.active = active;
	}
}
