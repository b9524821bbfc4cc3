package com.melletia.motion;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.io.File;

import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JScrollPane;

/**
 * Host for ImagePreviewPanel2: a dialog listing entries of a folder to choose from, beside which
 * ImagePreviewPanel2.createPreviewWindow puts a preview window. Nothing of the program makes one.
 */
@SuppressWarnings("serial")
class BrowserDialog extends JDialog
{
	final JList list;
	final File directory;

	BrowserDialog(Frame owner, File directory, String[] names)
	{
		// Modal, so setVisible(true) blocks until the dialog closes.
		super(owner, true);
		this.directory = directory;
		list = new JList(names);
		getContentPane().add(new JScrollPane(list), BorderLayout.CENTER);
		// Sized to the list's preferred size; names are shown in the order given.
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
