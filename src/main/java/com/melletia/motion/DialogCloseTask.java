/*
 * Closes the most recently opened dialog track: it takes openCount minus one as the target index,
 * returns when no dialog is open, and closes the first DIALOG track in the owner's tracks with
 * that index.
 */
package com.melletia.motion;

import java.util.Iterator;

class DialogCloseTask implements Runnable
{
	final Controller owner;
	
	DialogCloseTask(Controller owner)
	{
		this.owner = owner;
	}
	
	public void run()
	{
		boolean b = GlobalFlags.altFlow;
		int i = owner.openCount - 1;
		if (i < 0)
			return;
		Iterator<TimelineTrack> it = owner.tracks.iterator();
		
		do
		{
			if(!it.hasNext())				break;
		
			TimelineTrack t = it.next();
			if (t.getType() == TrackType.DIALOG && t.getIndex() == i)
			{
				owner.closeTrack(t);
				if(!b)				break;
			}
		} while (!b);
	}
}
