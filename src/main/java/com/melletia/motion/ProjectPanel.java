package com.melletia.motion;

import java.awt.BorderLayout;
import java.io.File;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * A project in its folder, shown by name; an archive is unpacked into it (ExtractTask) while a
 * progress dialog is up.
 */
@SuppressWarnings("serial")
class ProjectPanel extends JPanel
{
	final File folder;
	final JLabel nameLabel = new JLabel();
	/**
	 * Shown while ExtractTask unpacks into the folder.
	 */
	final JDialog progressDialog;
	String name;

	ProjectPanel(File folder, String name, JDialog progressDialog)
	{
		super(new BorderLayout());
		this.folder = folder;
		this.name = name;
		this.progressDialog = progressDialog;
		add(nameLabel, BorderLayout.CENTER);
		// Shows the initial name. After changing name, call refresh.
		refresh();
	}

	File directory()
	{
		return folder;
	}

	/** Shows the project's current name. */
	void refresh()
	{
		nameLabel.setText(name);
		// The label's preferred width follows its text, so relayout comes before repaint.
		revalidate();
		repaint();
	}
}
