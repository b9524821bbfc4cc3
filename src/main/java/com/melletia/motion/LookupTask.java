/*
 * Looks up the key in the owner's repository on the thread that runs execute. It then passes the
 * value to a ShortcutDialogRunner on the Swing event thread.
 */
package com.melletia.motion;

import javax.swing.SwingUtilities;

class LookupTask extends Task {

	final LookupContext owner;
	final String key;
	
	LookupTask(LookupContext owner, String key) {
      this.owner = owner;
      this.key = key;
   }

   @Override
   public void execute() {
      String value = owner.repository.lookup(key);
      SwingUtilities.invokeLater(new ShortcutDialogRunner(this, value));
   }
}
