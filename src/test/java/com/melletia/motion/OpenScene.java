package com.melletia.motion;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.io.File;
import java.lang.reflect.Field;
import java.util.concurrent.Callable;

import javax.swing.AbstractButton;
import javax.swing.Action;
import javax.swing.ActionMap;
import javax.swing.JFileChooser;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.MenuElement;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import com.melletia.motion.dialog.NewSceneDialog;

/**
 * Shared test setup behind the licence check: a new scene made through File > New Scene, the
 * program's menus and keys, and answers to the modal dialogs the program shows on the way.
 */
public final class OpenScene
{
	private OpenScene()
	{
	}

	/**
	 * The app of the previous newScene in this JVM, closed by the next call.
	 */
	private static StopMotionApp last;

	/**
	 * An app (home folder = home) with a new scene open at its first take: production "Prod",
	 * scene 12, take 3 in the New Scene dialog, saved where its file chooser proposes (the scene
	 * folder "home/012_03.dgn" with the default formats). The app of the previous test is closed
	 * first (File > Close Scene), as tests share one JVM.
	 */
	public static StopMotionApp newScene(File home) throws Exception
	{
		if (last != null)
		{
			final StopMotionApp previous = last;
			// Cleared before closing, so a failed close is not tried again by the next test.
			last = null;
			SwingUtilities.invokeAndWait(new Runnable() {
				public void run()
				{
					previous.closeScene();
					// Every window goes, so answer threads of later tests find no dialog left over
					// from this app.
					for (Window w : Window.getWindows())
						w.dispose();
				}
			});
		}
		StopMotionApp app = BehindLicence.app(home);
		last = app;
		quicktime.QTSession.open(7, 2, 0); // as the constructor does (initQuickTime)
		// Answers start before newScene, which blocks on the Swing thread while the modal dialog
		// is up; the dialog's own event loop runs the answer's task.
		answer(NewSceneDialog.class, new Answer<NewSceneDialog>() {
			public void run(NewSceneDialog dlg) throws Exception
			{
				text(dlg, "productionField").setText("Prod");
				text(dlg, "sceneField").setText("12");
				text(dlg, "takeField").setText("3");
				click(dlg, "OK");
			}
		});
		// The same holds for the file chooser that follows, whose proposed file is approved.
		choose();
		// on the Swing thread, as the startup window's button and File > New Scene run it
		final boolean[] made = new boolean[1];
		final StopMotionApp maker = app;
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run()
			{
				made[0] = maker.newScene();
			}
		});
		// newScene reports failure as false, turned into a test failure here.
		if (!made[0])
			throw new AssertionError("new scene failed");
		// the new take's frames load in the background, then the scene goes to its first frame
		final Take take = app.getSceneSession();
		waitFor(new Callable<Boolean>() {
			public Boolean call()
			{
				// Loading is done once the take reaches its start frame.
				return take.getCurrentFrame() == take.getScene().getStartFrame();
			}
		});
		return app;
	}

	/** Shoots frames with the first camera stand-in (Capture > Shoot Single Frame), each once the app is ready. */
	public static void shoot(final StopMotionApp app, int frames) throws Exception
	{
		app.getPlaybackController().refreshSources();
		app.getPlaybackController().selectDefaultCapture();
		// the same camera gives the live view (Capture > Video Source), whose frames are the feed stills
		menu(app, "Capture", "Video Source", app.getPlaybackController().getStillSource().toString());
		for (int i = 0; i < frames; i++)
		{
			// The frame the shot should move the take to, read before shooting.
			final int next = app.getSceneSession().getCurrentFrame() + 1;
			menu(app, "Capture", "Shoot Single Frame");
			// A shot counts once the take is at that frame and the app is ready and not shooting;
			// after about 20 s the test fails.
			if (!waitFor(new Callable<Boolean>() {
				public Boolean call()
				{
					return app.getSceneSession().getCurrentFrame() == next && app.isReady() && !app.isShooting();
				}
			}))
				throw new AssertionError("no shot of frame " + (next - 1));
		}
	}

	/** Chooses the given files (none: the proposed one) in the next file chooser the program shows. */
	public static void choose(final File... files)
	{
		answer(JFileChooser.class, new Answer<JFileChooser>() {
			public void run(JFileChooser fc)
			{
				// A single-selection chooser gets the first file and a multi-selection one gets
				// them all; with no files, the chooser's own proposal is approved.
				if (files.length > 0)
					fc.setSelectedFile(files[0]);
				if (files.length > 0 && fc.isMultiSelectionEnabled())
					fc.setSelectedFiles(files);
				fc.approveSelection();
			}
		});
	}

	/** Picks a menu item of the animation window's menu bar by its path of labels, as a user does. */
	public static void menu(StopMotionApp app, final String... path) throws Exception
	{
		final JMenuBar bar = app.getAnimationWindow().getJMenuBar();
		final JMenuItem[] item = new JMenuItem[1];
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run()
			{
				MenuElement at = bar;
				for (String label : path)
				{
					// A JMenu's items are reached through its popup menu.
					if (at instanceof JMenu)
						at = ((JMenu) at).getPopupMenu();
					MenuElement next = null;
					for (MenuElement e : at.getSubElements())
					{
						if (e instanceof JMenu)
							((JMenu) e).setSelected(true); // runs its menu listeners, as opening it does
						String text = e instanceof JMenuItem ? ((JMenuItem) e).getText() : null;
						// An exact label wins over any prefix match, and a prefix match is kept
						// only if nothing matched before it.
						if (text != null && (text.equals(label) || next == null && text.startsWith(label)))
							next = e;
						// Menus opened only to run their listeners are closed again; the chosen
						// one stays selected.
						if (e instanceof JMenu && next != e)
							((JMenu) e).setSelected(false);
					}
					if (next == null)
						throw new AssertionError("no menu item " + label);
					at = next;
				}
				item[0] = (JMenuItem) at;
			}
		});
		// The click runs in a later Swing task, after whatever opening the menus queued.
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run()
			{
				// No press delay.
				item[0].doClick(0);
			}
		});
	}

	/** Fires the action the program binds to a key (KeyBindingManager's action map), as the key does. */
	public static void key(StopMotionApp app, String name) throws Exception
	{
		// The handler keeps its ActionMap in a private field, read by reflection; name must be
		// bound in that map.
		Field f = app.getKeyboardHandler().getClass().getDeclaredField("actionMap");
		f.setAccessible(true);
		final Action a = ((ActionMap) f.get(app.getKeyboardHandler())).get(name);
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run()
			{
				a.actionPerformed(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, "", System.currentTimeMillis(), 0));
			}
		});
	}

	/**
	 * Waits up to 20 s for a condition (the program runs many jobs on its timers), then for the
	 * tasks already queued on the Swing thread, such as the rest of the task that made it true.
	 */
	public static boolean waitFor(Callable<Boolean> condition) throws Exception
	{
		// 200 tries, 100 ms apart: about 20 s.
		for (int i = 0; i < 200; i++)
		{
			BehindLicence.check();
			if (Boolean.TRUE.equals(condition.call()))
			{
				// An empty task: once it has run, every task queued before it has run too.
				SwingUtilities.invokeAndWait(new Runnable() {
					public void run()
					{
					}
				});
				return true;
			}
			try
			{
				Thread.sleep(100);
			}
			catch (InterruptedException e)
			{
				// check runs before the interrupt is passed on.
				BehindLicence.check();
				throw e;
			}
		}
		return false;
	}

	public interface Answer<T>
	{
		void run(T c) throws Exception;
	}

	/** Waits (on a daemon thread) for a showing component of the given type, then acts on it on the EDT. */
	public static <T> void answer(final Class<T> type, final Answer<T> act)
	{
		Thread t = new Thread("answer " + type.getSimpleName()) {
			public void run()
			{
				try
				{
					// Polls for about 30 s (300 × 100 ms) and gives up silently if nothing shows.
					for (int i = 0; i < 300; i++)
					{
						for (Window w : Window.getWindows())
						{
							// Only showing windows count, so a hidden or disposed dialog from an
							// earlier step is skipped.
							final T c = w.isShowing() ? find(w, type) : null;
							if (c != null)
							{
								// Gives the dialog time to finish showing before it is used.
								Thread.sleep(200);
								SwingUtilities.invokeAndWait(new Runnable() {
									public void run()
									{
										try
										{
											act.run(c);
										} catch (Exception e)
										{
											throw new RuntimeException(e);
										}
									}
								});
								// Acts once, on the first match only.
								return;
							}
						}
						Thread.sleep(100);
					}
				} catch (Exception e)
				{
					// Failures are only printed; the test notices them through its own waits.
					e.printStackTrace();
				}
			}
		};
		// Daemon, so a thread still waiting does not keep the JVM alive.
		t.setDaemon(true);
		t.start();
	}

	/** The first component of the given type in c (c itself included). */
	public static <T> T find(Component c, Class<T> type)
	{
		// Depth first, in component order.
		if (type.isInstance(c))
			return type.cast(c);
		if (c instanceof Container)
			for (Component child : ((Container) c).getComponents())
			{
				T found = find(child, type);
				if (found != null)
					return found;
			}
		return null;
	}

	/** Presses the button with the given text in c. */
	public static void click(Container c, String text)
	{
		for (Component child : c.getComponents())
		{
			// The text must match exactly.
			if (child instanceof AbstractButton && text.equals(((AbstractButton) child).getText()))
			{
				((AbstractButton) child).doClick();
				return;
			}
			if (child instanceof Container)
				click((Container) child, text);
		}
	}

	/** A private text field of a dialog, by name. */
	public static JTextComponent text(Object o, String field) throws Exception
	{
		// Only fields declared by the object's own class are found, not inherited ones.
		Field f = o.getClass().getDeclaredField(field);
		f.setAccessible(true);
		return (JTextComponent) f.get(o);
	}
}
