/*
 * Opens a file chooser for a dialog's path field and, when the user approves, writes the chosen
 * file's absolute path back into that field. The chooser starts in the parent folder of the path
 * already typed if that file exists, and otherwise in the folder named by a system property. When
 * DataTable.keepPath is set, the property folder is used in every case.
 */
package com.melletia.motion;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.filechooser.FileFilter;

class BrowseFileListener implements ActionListener
{
	final Dialog2 owner;
	
	BrowseFileListener(Dialog2 owner)
	{
		this.owner = owner;
	}
	
	public void actionPerformed(ActionEvent e) 
	{
		File file = new File(owner.pathField.getText());
		File dir = (file.exists()) ? file.getParentFile() :
                     new File(System.getProperty(encodedStrings));
		if (DataTable.keepPath)
		{
			dir = new File(System.getProperty(encodedStrings));
		}
		
		ChildWindow chooser = ChildWindow.create(owner.parentWindow, dir);
		// The filter is given this listener, and because accept-all is switched off below, it is
		// the only filter the chooser offers.
		FileFilter filter = new ExtensionFileFilter3(this);
		chooser.setFileFilter(filter);
		chooser.setAcceptAllFileFilterUsed(false);
		
		int retval = chooser.showOpenDialog(owner);
		// Cancel or an error leaves the field text as it was.
		if (retval == JFileChooser.APPROVE_OPTION)
		{
			File chosenFile = chooser.getSelectedFile();
			owner.pathField.setText(chosenFile.getAbsolutePath());
		}
	}
	
	
	/**
	 * The static block below builds this once by XORing each character with one of five values
	 * picked by index mod 5. The result is used as the system property key for the fallback
	 * folder.
	 */
	private static final String encodedStrings;
	static {
		final String s = "";
		char[] chars = s.toCharArray();
		for (int i = 0; i < chars.length; i++) {
			char ch = chars[i];
			char decodedChar;
			switch (i % 5) {
			case 0:
				decodedChar = 76;
				break;
			case 1:
				decodedChar = 124;
				break;
			case 2:
				decodedChar = 23;
				break;
			case 3:
				decodedChar = 29;
				break;
			default:
				decodedChar = 109;
				break;
			}
			chars[i] = (char) (ch ^ decodedChar);
		}
		encodedStrings = String.valueOf(chars).intern();
	}
}
