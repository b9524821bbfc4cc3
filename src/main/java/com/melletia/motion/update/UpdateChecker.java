/*
 * Asks the update server for the newest version and tells the user what it found. The user can
 * open the download page or record a version as ignored in the app settings. Dialogs go through
 * the Swing event thread, so both public methods can be called from a background thread.
 */
package com.melletia.motion.update;

import com.melletia.motion.StopMotionApp;

import java.awt.Component;
import java.awt.Desktop;
import java.net.URI;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * Tells the user about a newer version: download it, ignore this version, or decide later.
 */
public class UpdateChecker {

	private UpdateChecker() {
	}

	/**
	 * Checks now, at the user's request, and reports the result either way.
	 */
	public static void checkForUpdates(final StopMotionApp app, final Component parent) {
		try {
			// The fetch runs on the calling thread and can block it for up to the fetcher's
			// ten-second connect and read timeouts.
			final UpdateInfo info = new UpdateFetcher(app).fetchUpdateInfo();
			// The comparison is exact string equality: any reported version text other than the
			// running one leads to the prompt.
			if (info.getVersion().equals(StopMotionApp.getProductVersion())) {
				showMessage(parent, "You have the latest version of " + StopMotionApp.getProductName() + " (" + info.getVersion() + ").");
			} else {
				showUpdatePrompt(app, parent, info);
			}
		} catch (Exception ex) {
			// Any failure, including the IOException for a reply without a version, ends up in a
			// message dialog instead of propagating.
			showMessage(parent, "Could not check for updates: " + ex.getMessage());
		}
	}

	/**
	 * Offers the newer version on the event thread.
	 */
	public static void showUpdatePrompt(final StopMotionApp app, final Component parent, final UpdateInfo info) {
		// Off the event thread, the method re-posts itself to that thread and returns at once.
		if (!SwingUtilities.isEventDispatchThread()) {
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					showUpdatePrompt(app, parent, info);
				}
			});
			return;
		}
		String message = "Version " + info.getVersion() + " of " + StopMotionApp.getProductName() + " is available.\n"
				+ "You have version " + StopMotionApp.getProductVersion() + ".";
		if (info.getNotes() != null) {
			message += "\n\n" + info.getNotes();
		}
		Object[] options = { "Download", "Ignore This Version", "Later" };
		int choice = JOptionPane.showOptionDialog(parent, message, "Update Available", JOptionPane.DEFAULT_OPTION,
				JOptionPane.INFORMATION_MESSAGE, StopMotionApp.getAppIcon(), options, options[0]);
		// Choice 0 with no download URL does nothing; choice 2 ("Later") and -1 (dialog closed)
		// also leave everything unchanged.
		if (choice == 0 && info.getDownloadUrl() != null) {
			try {
				Desktop.getDesktop().browse(new URI(info.getDownloadUrl()));
			} catch (Exception ex) {
				showMessage(parent, "Could not open " + info.getDownloadUrl());
			}
		} else if (choice == 1) {
			// UpdateCheckTask skips the version stored under this key.
			app.getSettings().setProperty("updates.ignoreVersion." + StopMotionApp.getProductName(), info.getVersion());
			app.saveSettings();
		}
	}

	/**
	 * Posts the dialog to the event thread and returns without waiting for it to close.
	 */
	private static void showMessage(final Component parent, final String message) {
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				JOptionPane.showMessageDialog(parent, message, "Updates", JOptionPane.INFORMATION_MESSAGE, StopMotionApp.getAppIcon());
			}
		});
	}
}
