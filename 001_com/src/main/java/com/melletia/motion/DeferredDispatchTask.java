package com.melletia.motion;

class DeferredDispatchTask implements Runnable
{
	DeferredDispatchTask(EditorContext _owner, int _index)
	{
		owner = _owner;
		index = _index;
	}

	public void run()
	{
		if (owner.activeView != null)
		{
			owner.activeView.getController().seek(index);
		}
	}
	
	final int index;
	final EditorContext owner;
}
