/*
 * Lets the user pick a file for a path field through a scene file chooser. The start folder comes
 * from the path already in the field, or from a system property when that path does not exist. An
 * approved choice writes the file's absolute path back into the field.
 */
package com.melletia.motion;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.JFileChooser;

import com.melletia.motion.preview2.SceneFileChooser;

/**
 * Event listener for a file browse button.
 */
class FileBrowseListener implements ActionListener {
	
	final FileSelectPanel owner;
	
	FileBrowseListener(FileSelectPanel owner) {
		this.owner = owner;
	}
	
	public void actionPerformed(ActionEvent e) {
		
		File initialDir = new File(owner.pathField.getText());
		// A missing path falls back to the directory named by a system property. An existing path
		// opens at its parent, so a file path opens the folder that holds it.
		if (!initialDir.exists() || GlobalFlags.branchFlag) {
			String defaultDirPath = System.getProperty(FileBrowseListener.propertyKey); 
			initialDir = new File(defaultDirPath);
		}
		else {
			// For a root path getParentFile returns null.
			initialDir = initialDir.getParentFile();
		}
		
		SceneFileChooser fc = new SceneFileChooser(owner.context, initialDir);
		// Only an approved choice changes the field; cancelling leaves the text as it was.
		if (fc.showOpenDialog(owner) == JFileChooser.APPROVE_OPTION) {
			File file = fc.getSelectedFile();
			owner.pathField.setText(file.getAbsolutePath());
		}
	}
	
	private static final String propertyKey = decode("");
	
	// Reverses the XOR scrambling applied to the string constants
	private static String decode(String s) {
		char[] chars = s.toCharArray();
		for (int i = 0; i < chars.length; i++) {
			int k;
			switch (i % 5) {
				case 0: k = 99; break;
				case 1: k = 10; break;
				case 2: k = 70; break;
				case 3: k = 21; break;
				default: k = 93; break;
			}
			chars[i] = (char) (chars[i] ^ k);
		}
		return new String(chars).intern();
	}
	
}
