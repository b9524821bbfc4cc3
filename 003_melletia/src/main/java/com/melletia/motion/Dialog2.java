package com.melletia.motion;

import javax.swing.JDialog;

/**
 * A dialog whose run button applies its values (RunActionListener) and that cleans up what it
 * holds when it is closed (CloseDialogTask). What applying and cleaning up do is up to the dialog.
 */
abstract class Dialog2 extends JDialog
{
	abstract void apply();

	abstract void cleanUp();
}
