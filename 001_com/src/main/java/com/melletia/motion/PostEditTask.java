package com.melletia.motion;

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
        owner.editor.getUndoSupport().postEdit(new Flags(owner.editor, startIndex, endIndex, edit.getStateBefore(), edit.getStateAfter()));
	}
	
	final int startIndex;
	final int endIndex;
	final FileHandle edit;
	final EditController owner;
}
