package com.melletia.motion;

/**
 * Host for 001's PostEditTask: what controls an edit over a range of frames. The task posts the
 * undo record of an edit (edit.ShootEdit) to the editor's undo support, with the edit's state
 * before and after; the edit is the nested {@link FileHandle} (the name FileHandle stands for
 * the Take elsewhere; PostEditTask imports this one). The program creates none.
 */
class EditController
{
	/** An edit, with its state before and after it. */
	interface FileHandle
	{
		/**
		 * The state before the edit. It is paired with getStateAfter in the posted undo record.
		 */
		int getStateBefore();

		int getStateAfter();
	}

	/**
	 * The editor whose undo support receives the records.
	 */
	final StopMotionApp editor;

	EditController(StopMotionApp editor)
	{
		this.editor = editor;
	}
}
