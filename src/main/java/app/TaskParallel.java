/*
 * Repeats loopTask on a thread that the constructor starts; on() and off() gate the repetition
 * through volatile flags, and halt() ends the thread once the current pass finishes.
 */
package app;

public abstract class TaskParallel extends Thread implements TaskRunnable {

	private volatile boolean halt;
	private volatile boolean status;

	public TaskParallel(){
		start();
	}

	public void halt(){
		this.halt = true;
	}

	public abstract void loopTask();

	@Override
	public void run(){
		while(!halt){
			while(this.status && !halt){
				this.loopTask();
			}
		}
	}

	public void on(){
		this.status = true;
	}

	public void off(){
		this.status = false;
	}

	public boolean status(){
		return this.status;
	}
}
