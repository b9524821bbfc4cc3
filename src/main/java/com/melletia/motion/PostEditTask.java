/*
 * Runnable that posts a ShootEdit on the editor's undo support for the frame range startIndex to
 * endIndex, built from the file handle's before and after states.
 */
package com.melletia.motion;

import com.melletia.motion.EditController.FileHandle;
import com.melletia.motion.edit.ShootEdit;

class PostEditTask implements Runnable
{
	PostEditTask(EditController _owner, int _startIndex, int _endIndex, FileHandle _edit)
	{
		owner = _owner;
		startIndex = _startIndex; 		
		endIndex = _endIndex; 
		edit = _edit;
	}
	
	public void run()
	{
        // The states are read when the task runs, not when it is built.
        owner.editor.getUndoSupport().postEdit(new ShootEdit(owner.editor, startIndex, endIndex, edit.getStateBefore(), edit.getStateAfter()));
	}
	
	final int startIndex;
	final int endIndex;
	final FileHandle edit;
	final EditController owner;
}
