/*
 * Runnable that, when run, passes the owner panel's preview to ViewUpdater.update.
 */
package com.melletia.motion;

class DeferredRefreshTask implements Runnable
{
	DeferredRefreshTask(PreviewPanel _owner)
	{
		owner = _owner;
	}
	
	public void run()
	{
		ViewUpdater.update(owner.preview);
	}
	
	final PreviewPanel owner;
}
