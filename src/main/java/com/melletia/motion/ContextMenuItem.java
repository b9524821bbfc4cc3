/*
 * A "Tracks..." menu item that opens the scene setup dialog on its "DIALOGUE" section, then has
 * the settings editor update its tracks.
 */
package com.melletia.motion;

import com.melletia.motion.dialog.SceneSetupDialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JMenuItem;

/** The context menu of the lip-sync timeline opens the dialogue section of the scene setup. */
@SuppressWarnings("serial")
class ContextMenuItem extends JMenuItem implements ActionListener
{
	final StopMotionApp app;
	final Settings editor;

	ContextMenuItem(StopMotionApp app, Settings editor)
	{
		super("Tracks...");
		this.app = app;
		this.editor = editor;
		// The item is its own listener.
		addActionListener(this);
	}

	public void actionPerformed(ActionEvent e)
	{
		SceneSetupDialog dialog = new SceneSetupDialog(app.getSceneWindow(), "DIALOGUE");
		dialog.refresh();
		StopMotionApp.centerWindow(dialog);
		dialog.setVisible(true);
		dialog.dispose();
		// Runs after the dialog was shown and disposed.
		editor.updateTracks();
	}
}
