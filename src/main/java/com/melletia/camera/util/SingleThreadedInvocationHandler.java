/*
 * Serves as a dynamic-proxy handler that sends every call on the wrapped object to one shared
 * SingleExecutionThread, and replaces that thread when a call times out.
 */
package com.melletia.camera.util;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.util.logging.Logger;

public class SingleThreadedInvocationHandler implements InvocationHandler {
	public static Logger log = Logger.getLogger("Dragon");
	protected static SingleExecutionThread executionThread = new SingleExecutionThread();
	Object object;

	public static synchronized void setTimeoutPeriod(int timeoutSeconds) {
		if (executionThread != null) {
			// Affects only the current thread; a replacement made after a timeout starts again
			// with the default period.
			executionThread.setTimeoutPeriod(timeoutSeconds);
		}
	}

	static {
		executionThread.start();
	}


	public SingleThreadedInvocationHandler(String ignored, Object object) {
		this.object = object;
	}
	/*
	 * The proxy calls this method, which forwards all the method invocations
	 * to the object this handler was configured with.
	 * @see java.lang.reflect.InvocationHandler#invoke(java.lang.Object, java.lang.reflect.Method, java.lang.Object[])
	 */
	public Object invoke(final Object proxy, final Method method, final Object[] args) throws Exception {
		Object result = null;
		final SingleExecutionThread tempthread = executionThread;
		try {
			// A call made from the execution thread itself runs directly, since queuing it would
			// wait on the very thread that must run it.
			if (Thread.currentThread() == tempthread) {
				result = method.invoke(object, args);
			} else {
				result = tempthread.threadInvoke(object, method, args);
			}
		} catch (RuntimeException e) {
			if ("SINGLE_THREAD_CANCEL".equals(e.getMessage())) {
				// The thread was hung
				executionThread = new SingleExecutionThread();
				executionThread.start();
			}
			throw e;
		}
		return result;
	}
}
