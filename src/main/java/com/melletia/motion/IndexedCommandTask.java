/*
 * Task that, when executed, runs the command at a fixed index from the editor context's command
 * set.
 */
package com.melletia.motion;

class IndexedCommandTask extends Task
{
    IndexedCommandTask(EditorContext _owner, int _index)
    {
    	owner = _owner;
    	index = _index;
    }
    
	@Override
	public void execute()
	{
		owner.getCommands().run(index);
	}
	
	final int index;
	final EditorContext owner;
}
