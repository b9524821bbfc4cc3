package com.melletia.motion;

import java.awt.Component;
import java.awt.Desktop;
import java.net.URI;
import java.util.logging.Level;

import javax.swing.SwingUtilities;

/**
 * Opens a page or document in the system's viewer; DelegateActionListener runs launch() from a
 * button. When the system cannot open it, ExternalActionRunner tells the user over the window the
 * launch came from.
 */
class Launcher
{
	/** Where a launch comes from. */
	static class Context
	{
		/** The window messages are shown over, or null for the active one. */
		Component parent;
	}

	/** The window of the app the launch belongs to (DialogOpenRunnable opens a dialog for its app). */
	static class AppWindow
	{
		StopMotionApp context;
	}

	final Context context = new Context();
	final URI target;
	/**
	 * Not set by the constructor, so it stays null until assigned.
	 */
	AppWindow window;

	Launcher(Component parent, URI target)
	{
		context.parent = parent;
		this.target = target;
	}

	void launch()
	{
		try
		{
			// Desktop.getDesktop throws UnsupportedOperationException where the desktop API is
			// missing. That is caught below like a failed browse.
			Desktop.getDesktop().browse(target);
		}
		catch (Exception e)
		{
			Dragon.logger.log(Level.WARNING, String.valueOf(target), e);
			// invokeLater puts the notice on the event dispatch thread, whichever thread launch
			// ran on.
			SwingUtilities.invokeLater(new ExternalActionRunner(this));
		}
	}
}
