package com.melletia.motion;

import java.awt.Window;

import javax.swing.JDialog;
import javax.swing.JTextField;

/**
 * A dialog whose run button applies its values (RunActionListener) and that cleans up what it
 * holds when it is closed (CloseDialogTask). What applying and cleaning up do is up to the dialog.
 * Its browse button (BrowseFileListener) puts the file picked with a chooser of parentWindow into
 * pathField.
 */
abstract class Dialog2 extends JDialog
{
	/** The path of the file the dialog works on. */
	final JTextField pathField = new JTextField();
	/** The window the dialog's file chooser belongs to. */
	Window parentWindow;

	abstract void apply();

	abstract void cleanUp();
}
