/*
 * Runnable that posts the event given at construction to the event bus each time it runs.
 */
package com.melletia.motion;

import com.melletia.motion.event.Event;
import com.melletia.motion.event.EventBus;

final class RefreshTask3 implements Runnable
{
    final Event target;
	RefreshTask3(Event target)
	{
		this.target = target;
	}
	
	@Override
    public void run()
	{
		EventBus.post(target);
	}
}
