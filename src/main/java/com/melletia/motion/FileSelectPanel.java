package com.melletia.motion;

import java.awt.BorderLayout;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * A path field with a browse button that picks the file with the program's file chooser.
 */
public class FileSelectPanel extends JPanel {

	final StopMotionApp context;

	final JTextField pathField = new JTextField(24);

	/**
	 * path is only used as the field's starting text.
	 */
	public FileSelectPanel(StopMotionApp context, String path) {
		// 4 pixels of horizontal gap separate the field from the button.
		super(new BorderLayout(4, 0));
		this.context = context;
		pathField.setText(path);
		JButton browseButton = new JButton("...");
		// FileBrowseListener receives this panel, which gives it access to pathField and context.
		browseButton.addActionListener(new FileBrowseListener(this));
		add(pathField, BorderLayout.CENTER);
		add(browseButton, BorderLayout.EAST);
	}
}
