package com.melletia.motion;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.io.File;

import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.JWindow;

/**
 * A dialog listing the entries of a folder to choose from, with a preview window beside it
 * (ImagePreviewPanel2 fills one). The preview window closes with the dialog, and the first entry
 * is selected once the dialog has opened (DialogWindowListener).
 */
class ListDialogHolder extends JDialog
{
	final JList list;
	final File directory;
	/** The preview window that belongs to the list. */
	JWindow dialog;

	ListDialogHolder(StopMotionApp app, Frame owner, File directory, String[] names)
	{
		// Modal, so setVisible(true) blocks until the dialog is closed.
		super(owner, true);
		this.directory = directory;
		list = new JList(names);
		// The preview window is owned by this dialog. It takes no focus, so the list keeps the
		// keyboard while the preview is shown.
		dialog = new JWindow(this);
		dialog.setFocusable(false);
		getContentPane().add(new JScrollPane(list), BorderLayout.CENTER);
		addWindowListener(new DialogWindowListener(this, app));
		pack();
	}

	JList getList()
	{
		return list;
	}

	File getDirectory()
	{
		return directory;
	}
}
