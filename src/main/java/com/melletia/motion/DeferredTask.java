/*
 * Runnable that posts a new DeferredTaskEvent built from itself to the EventBus each time it runs.
 */
package com.melletia.motion;

import com.melletia.motion.event.EventBus;

class DeferredTask implements Runnable{

	DeferredTask(TaskSource owner){
	this.owner = owner;
	
}
	public void run(){
		EventBus.post(new DeferredTaskEvent(this));
	}
	
	final TaskSource owner;
}
