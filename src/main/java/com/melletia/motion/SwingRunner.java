package com.melletia.motion;

import java.awt.Window;

import javax.swing.RootPaneContainer;
import javax.swing.SwingUtilities;

/**
 * Runs work on the Swing event thread and prepares plain windows made outside of it.
 */
public final class SwingRunner {

	private SwingRunner() {
	}

	/**
	 * Runs the task now when called on the event thread, otherwise queues it there.
	 */
	public static void execute(Runnable task) {
		// On the event thread the task has finished when execute returns. From any other thread it
		// runs later, so the caller cannot rely on its effects straight away.
		if (SwingUtilities.isEventDispatchThread())
			task.run();
		else
			SwingUtilities.invokeLater(task);
	}

	/**
	 * Takes the shadow off an undecorated window (Mac) so it lies flat on the screen.
	 */
	public static void configureWindow(Window window) {
		// Other platforms, and windows that are not RootPaneContainers, are left unchanged.
		if (Dragon.isMac && window instanceof RootPaneContainer)
			((RootPaneContainer) window).getRootPane().putClientProperty("Window.shadow", Boolean.FALSE);
	}
}
