/*
 * Runs reflective method calls one at a time on a single daemon thread. threadInvoke queues a task
 * and blocks its caller, while run takes tasks first-in first-out, invokes them and signals
 * completion on the task object. A caller that waits past the timeout period dumps every thread's
 * stack, marks the thread canceled and throws a RuntimeException with the message
 * SINGLE_THREAD_CANCEL.
 */
package com.melletia.camera.util;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

public class SingleExecutionThread extends Thread {

	class MonitorTask {
		boolean finished = false;
		Method method;
		Object object;
		Object[] args;
		Object result;
		public MonitorTask(Object object, Method method, Object... args) {
			this.object = object;
			this.method = method;
			this.args = args;
			this.result = null;
		}
		public void run() {
			try {
				// An exception from the target is printed and not rethrown, so the caller receives
				// a null result.
				this.result = method.invoke(object, args);
			} catch (Throwable e) {
				e.printStackTrace();
			} finally  {
				// finished is set before notifyAll, and waiters also wake every second to recheck
				// it, so a missed notification delays the caller by at most one wait slice.
				this.finished = true;
				synchronized(this) {
					this.notifyAll();				
				}
			}
		}
	}
	
	public static Logger log = Logger.getLogger("Dragon");
	List<MonitorTask> taskList;
	boolean canceled = false;
	int timeoutPeriod = 2 * 60;
	
	public SingleExecutionThread() {
		super("SingleExecutionThread");
		this.setDaemon(true);
		taskList = new ArrayList<MonitorTask>();
	}
	
	public void run() {
		while (true) {
			MonitorTask task = null;
			try {
				// Get the next task to run. Wait for one to appear in the queue if necessary
				task = null;
				synchronized(taskList) {
					if (taskList.size() > 0) {
						task = taskList.remove(0);
					} else {
						// The five-second wait bounds the sleep; the queue is checked again after
						// waking, because the wait can end with the queue still empty.
						taskList.wait(5000);
						if (taskList.size() > 0) {
							task = taskList.remove(0);
						}
					}
				}
				if (task != null) {
					task.run();
				}
			} catch (java.lang.InterruptedException e) {
				log.warning("SingleExecutionThread exiting.");
				if (task != null) {
					synchronized (task) {
						task.finished = true;
						task.notifyAll();
					}
				}
			} catch (Exception e) {
				log.warning("Exception in SingleExecutionThread.");
			}
		}
		
	}

	public Object threadInvoke(Object object, final Method method, final Object... args) {
		final MonitorTask task = new MonitorTask(object, method, args);
		int seconds = 0;
		synchronized(taskList) {
			taskList.add(task);
			taskList.notify();
		}
		while (!task.finished) {
			try {
				synchronized(task) {
					task.wait(1000);
				}
				seconds++;
				// Logs at 10, 15, 20 seconds and so on; each count is one wait slice, so the
				// timings are approximate.
				if ((seconds > 5) && (seconds % 5 == 0)) {
					log.info(getName() + " stuck trying to execute " + method + " for " + seconds + " seconds.");
				}
				// With the default of 120, the exception is thrown after the 121st slice.
				if (seconds > timeoutPeriod) {
					canceled = true;
					for (Map.Entry<Thread, StackTraceElement[]> entry : Thread.getAllStackTraces().entrySet()) {
						StackTraceElement[] stack = entry.getValue();
						System.err.println("THREAD: " + entry.getKey().getName() + ", " + entry.getKey().getState());
						for (StackTraceElement elem : stack) {
							System.err.println("   " + elem);
						}
					}
					throw new RuntimeException("SINGLE_THREAD_CANCEL");
				}
			} catch (InterruptedException e) {
				log.info("Interrupted");
				break;
			}
		}
		return task.result;
	}

	public boolean isCanceled() {
		return canceled;
	}
	
	public void setTimeoutPeriod(int timeoutPeriod) {
		this.timeoutPeriod = timeoutPeriod;
	}
	
}
