package com.melletia.motion.widget;

import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.AbstractAction;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;

/**
 * Runs tasks on the Swing thread or on a background thread, and holds the small window helpers
 * the dialogs and panels share. While a background task runs, the frames attached with
 * {@link #attachFrame} show the wait cursor.
 */
public final class BackgroundTasks {

	/** Daemon threads run the background tasks, so a task that waits (a modal dialog) holds up no other. */
	private static final ExecutorService executor = Executors.newCachedThreadPool(new ThreadFactory() {
		public Thread newThread(Runnable r) {
			Thread t = new Thread(r, "Background Tasks");
			t.setDaemon(true);
			return t;
		}
	});

	/** The application frames handed over by the app once its windows are built. */
	private static final List<JFrame> frames = new ArrayList<JFrame>();

	/** Number of background tasks queued or running. */
	private static int pending;

	private BackgroundTasks() {
	}

	/**
	 * Runs the task later on the Swing event thread.
	 */
	public static void invokeLater(Runnable task) {
		SwingUtilities.invokeLater(task);
	}

	/**
	 * Runs the task on the background thread; this method returns at once.
	 */
	public static void submit(final Runnable task) {
		// The count goes up before the task is queued, and taskEnded in the finally block always
		// brings it back down.
		taskStarted();
		executor.execute(new Runnable() {
			public void run() {
				try {
					task.run();
				} catch (Throwable t) {
					// Any Throwable is caught so a failing task still ends its count and the wait
					// cursor clears.
					Logger.getLogger(Logger.GLOBAL_LOGGER_NAME).log(Level.WARNING, "Background task failed", t);
				} finally {
					taskEnded();
				}
			}
		});
	}

	/**
	 * Hands a frame to this helper: it shows the wait cursor while background tasks run.
	 */
	public static synchronized void attachFrame(JFrame frame) {
		// Null and frames already attached are ignored. A frame attached while tasks run gets the
		// wait cursor at once.
		if (frame != null && !frames.contains(frame)) {
			frames.add(frame);
			if (pending > 0) {
				frame.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			}
		}
	}

	/**
	 * Sets the opaque flag of the component and of every component inside it, so a panel built
	 * from standard parts shows the background it is drawn on.
	 */
	public static void setOpaqueAll(Component component, boolean opaque) {
		if (component instanceof JComponent) {
			((JComponent) component).setOpaque(opaque);
		}
		if (component instanceof Container) {
			Component[] children = ((Container) component).getComponents();
			for (int i = 0; i < children.length; i++) {
				setOpaqueAll(children[i], opaque);
			}
		}
	}

	/**
	 * Prepares a dialog the way the program's dialogs behave: Escape closes it like its close
	 * button does.
	 */
	public static void configureDialog(final JDialog dialog) {
		JComponent root = dialog.getRootPane();
		// WHEN_IN_FOCUSED_WINDOW makes Escape work wherever the focus is inside the dialog.
		root.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(
				KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0), "closeDialog");
		root.getActionMap().put("closeDialog", new AbstractAction() {
			public void actionPerformed(ActionEvent e) {
				// The dialog is hidden, not disposed, so it can be shown again.
				dialog.setVisible(false);
			}
		});
	}

	private static synchronized void taskStarted() {
		// Only the step from zero to one task changes the cursors. Further tasks leave them as
		// they are.
		if (pending++ == 0) {
			updateCursors(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		}
	}

	private static synchronized void taskEnded() {
		// Only the last task to end restores the cursors. A null cursor lets each frame fall back
		// to its default.
		if (--pending == 0) {
			updateCursors(null);
		}
	}

	private static void updateCursors(final Cursor cursor) {
		// This copy is taken while the caller holds the class lock. The event thread then walks a
		// snapshot while attachFrame may add frames. Updates are posted in order, so a quick start
		// and end finish on null.
		final List<JFrame> copy = new ArrayList<JFrame>(frames);
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				for (Iterator<JFrame> it = copy.iterator(); it.hasNext();) {
					it.next().setCursor(cursor);
				}
			}
		});
	}
}
