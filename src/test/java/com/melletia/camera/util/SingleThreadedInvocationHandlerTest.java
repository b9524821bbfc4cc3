package com.melletia.camera.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.lang.reflect.Proxy;
import java.util.concurrent.Callable;

import org.junit.Test;

public class SingleThreadedInvocationHandlerTest {
	@Test
	public void driverCallsRunOnOneWorkerThread() throws Exception {
		Callable<Thread> target = Thread::currentThread;
		@SuppressWarnings("unchecked")
		Callable<Thread> proxy = (Callable<Thread>) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] { Callable.class }, new SingleThreadedInvocationHandler(null, target));
		Thread first = proxy.call();
		assertNotEquals(Thread.currentThread(), first);
		assertEquals(first, proxy.call());
	}
}
