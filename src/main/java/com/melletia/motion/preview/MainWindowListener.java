/*
 * Window listener that turns live mode off whenever the preview window is deactivated or closed,
 * ignoring any exception. On close it also unregisters the frame and its image panel from the
 * event bus, drops their image and component references, and then requests garbage collection.
 */
package com.melletia.motion.preview;

import com.melletia.motion.event.EventBus;

import java.awt.event.WindowAdapter;

final class MainWindowListener extends WindowAdapter {
	private PreviewFrame owner;

	MainWindowListener(final PreviewFrame previewFrame) {
		owner = previewFrame;
	}

	@Override
	public final void windowClosed(final java.awt.event.WindowEvent windowevent) {
		EventBus.unregister(owner);
		try {
			owner.setLiveMode(false);
		} // try
		catch (final Exception exception) {
		} // catch
		// This reads owner.imagePanel, so it must stay before that field is set to null below.
		EventBus.unregister(owner.imagePanel);
		owner.imagePanel.image = null;
		owner.imagePanel.scaledImage = null;
		owner.image = null;
		owner.imagePanel = null;
		owner.scrollPane = null;
		System.gc();
	} // windowClosed

	@Override
	public final void windowDeactivated(final java.awt.event.WindowEvent windowevent) {
		try {
			owner.setLiveMode(false);
		} // try
		catch (Exception exception) {
		}
	} // windowDeactivated

}
