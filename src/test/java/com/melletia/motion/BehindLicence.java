package com.melletia.motion;

import java.awt.KeyboardFocusManager;
import java.awt.Robot;
import java.io.File;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Timer;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.undo.UndoManager;
import javax.swing.undo.UndoableEditSupport;

import com.melletia.motion.action.KeyBindingManager;
import com.melletia.motion.camera.CameraManager;
import com.melletia.motion.event.CameraDisconnectEvent;
import com.melletia.motion.event.EventBus;
import com.melletia.motion.event.LayoutEvent;
import com.melletia.motion.event.LineUpSaveEvent;
import com.melletia.motion.event.ProgressEvent;
import com.melletia.motion.swing.DragonLookAndFeel;

/**
 * Tests begin behind the licence check: this builds a StopMotionApp's parts as its constructor
 * does before ensureLicensed(), without running the constructor (so the check is never passed),
 * on the Swing thread and under the look and feel, as the program's start does off the Mac.
 */
public final class BehindLicence
{
	/**
	 * Static helpers only.
	 */
	private BehindLicence()
	{
	}

	/** The first Swing work off the Swing thread that the look and feel reported, and the test's thread. */
	private static volatile Throwable offSwingThread;
	private static volatile Thread test;
	/**
	 * System.err is wrapped once per JVM; without this flag each app() would stack another
	 * wrapper.
	 */
	private static boolean watching;

	/** An app whose preferences live in the given folder (it becomes user.home), built on the Swing thread as the program's start does. */
	public static StopMotionApp app(final File home) throws Exception
	{
		// A violation reported since the last check fails this call before anything new is built.
		check();
		// The watcher goes up before the look and feel, so a violation while installing it is
		// caught too.
		watchSwingThread();
		lookAndFeel();
		// The array lets the Runnable hand its result back to this thread.
		final StopMotionApp[] made = new StopMotionApp[1];
		onSwing(new Runnable()
		{
			public void run()
			{
				try
				{
					made[0] = parts(home);
				}
				catch (Exception e)
				{
					// invokeAndWait hands this to the caller wrapped in an
					// InvocationTargetException.
					throw new RuntimeException(e);
				}
			}
		});
		return made[0];
	}

	private static StopMotionApp parts(File home) throws Exception
	{
		// Set first, so the preference and licence file paths below resolve inside the test
		// folder.
		System.setProperty("user.home", home.getAbsolutePath());
		// allocateInstance makes the object without running any constructor or field initializer,
		// so every field the app needs is set by hand below.
		Field f = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
		f.setAccessible(true);
		Object unsafe = f.get(null);
		StopMotionApp app = (StopMotionApp) unsafe.getClass().getMethod("allocateInstance", Class.class)
				.invoke(unsafe, StopMotionApp.class);
		EventBus.register(CameraDisconnectEvent.class, app);
		EventBus.register(ProgressEvent.class, app);
		EventBus.register(LineUpSaveEvent.class, app);
		EventBus.register(LayoutEvent.class, app);
		set(app, "ready", true);
		set(app, "uiLocked", false);
		set(app, "undoManager", new UndoManager());
		set(app, "undoSupport", new UndoableEditSupport());
		set(app, "appPath", System.getProperty("user.dir"));
		set(app, "backgroundTimer", new Timer("Background Scheduler", true));
		set(app, "swingTimer", new Timer("Swing Timer", true));
		set(app, "frameFormat", new DecimalFormat("0000"));
		// The licence properties are built over the loaded settings, so the settings come first.
		AppPreferences settings = new AppPreferences();
		settings.loadFile(file("getPreferencesFile"));
		set(app, "settings", settings);
		SortedProperties licence = new SortedProperties(settings);
		licence.loadFile(file("getLicenseFile"));
		set(app, "licenseSettings", licence);
		set(app, "shooting", false);
		set(app, "robot", new Robot());
		set(app, "soundPlayer", new SoundPlayer());
		set(app, "keyboardHandler", new KeyBindingManager(app));
		set(app, "audioManager", new MessageQueue());
		set(app, "playbackController", new CameraManager(app));
		set(app, "contextStack", Collections.synchronizedList(new ArrayList()));
		KeyDispatcher keyDispatcher = new KeyDispatcher(app);
		set(app, "keyDispatcher", keyDispatcher);
		// The dispatcher is added to the JVM-wide focus manager, and each app() adds one more.
		KeyboardFocusManager.getCurrentKeyboardFocusManager().addKeyEventDispatcher(keyDispatcher);
		return app;
	}

	/** Builds the app's windows on the Swing thread, as its start does once the licence is accepted. */
	public static void buildWindows(final StopMotionApp app) throws Exception
	{
		onSwing(new Runnable()
		{
			public void run()
			{
				try
				{
					// buildWindows is private, so it is called by reflection; whatever it throws
					// arrives wrapped.
					java.lang.reflect.Method build = StopMotionApp.class.getDeclaredMethod("buildWindows");
					build.setAccessible(true);
					build.invoke(app);
				}
				catch (Exception e)
				{
					throw new RuntimeException(e);
				}
			}
		});
	}

	/**
	 * The look and feel prints its threading errors to System.err (UiThreadingViolationException) and
	 * throws them on the offending thread, where they are printed as uncaught or caught; each fails the
	 * running test: its thread is interrupted, and check() throws.
	 */
	private static void watchSwingThread()
	{
		// Only a thread off the Swing thread is recorded. A call made on the Swing thread keeps
		// the test thread recorded before.
		if (!SwingUtilities.isEventDispatchThread())
			test = Thread.currentThread();
		if (watching)
			return;
		watching = true;
		// Autoflush, so the report is written before the test is interrupted.
		System.setErr(new PrintStream(System.err, true)
		{
			public void println(Object x)
			{
				super.println(x);
				// The whole cause chain is walked, so a violation wrapped in another exception is
				// found too.
				for (Throwable t = x instanceof Throwable ? (Throwable) x : null; t != null; t = t.getCause())
					if (t.getClass().getName().endsWith("UiThreadingViolationException")
							|| "Called outside Event Dispatch Thread".equals(t.getMessage()))
					{
						// The first violation is kept for check(); later ones still interrupt the
						// test.
						if (offSwingThread == null)
							offSwingThread = t;
						if (test != null)
							test.interrupt();
						return;
					}
			}
		});
	}

	/** Fails the running test once the look and feel has reported Swing work off the Swing thread. */
	public static void check()
	{
		Throwable t = offSwingThread;
		if (t == null)
			return;
		offSwingThread = null;
		// Clears the interrupt the watcher set, so it does not carry into the next test.
		Thread.interrupted();
		throw new AssertionError("Swing work off the Swing thread", t);
	}

	/** As Dragon.main does off the Mac: decorated frames and dialogs, then DragonLookAndFeel on the Swing thread. */
	private static void lookAndFeel() throws Exception
	{
		// The look and feel is installed once per JVM; later calls keep it.
		if (UIManager.getLookAndFeel() instanceof DragonLookAndFeel)
			return;
		// The decoration flags are set before the look and feel goes in and before any frame is
		// made.
		JFrame.setDefaultLookAndFeelDecorated(true);
		JDialog.setDefaultLookAndFeelDecorated(true);
		onSwing(new Runnable()
		{
			public void run()
			{
				try
				{
					UIManager.setLookAndFeel("com.melletia.motion.swing.DragonLookAndFeel");
				}
				catch (Exception e)
				{
					throw new RuntimeException(e);
				}
			}
		});
	}

	/** Runs the task on the Swing thread (at once when the caller is on it) and waits for it. */
	private static void onSwing(Runnable task) throws Exception
	{
		// invokeAndWait throws an Error when called on the Swing thread itself, hence running in
		// place.
		if (SwingUtilities.isEventDispatchThread())
			task.run();
		else
			SwingUtilities.invokeAndWait(task);
	}

	/**
	 * Calls a static, no-argument File getter on StopMotionApp by name.
	 */
	private static File file(String getter) throws Exception
	{
		java.lang.reflect.Method m = StopMotionApp.class.getDeclaredMethod(getter);
		m.setAccessible(true);
		return (File) m.invoke(null);
	}

	private static void set(Object o, String name, Object value) throws Exception
	{
		Field f = StopMotionApp.class.getDeclaredField(name);
		f.setAccessible(true);
		f.set(o, value);
	}
}
