/*
 * Creates daemon threads for a Dispatcher, so they do not keep the JVM alive, and stores the most
 * recently created thread in the dispatcher's thread field.
 */
package com.melletia.motion;

import java.util.concurrent.ThreadFactory;

class DaemonThreadFactory implements ThreadFactory
{
	final Dispatcher d;
	private static final String threadName = unmask("");

	DaemonThreadFactory(Dispatcher d)
	{
		this.d = d;
	}

	public Thread newThread(Runnable r)
	{
		d.thread = new Thread(r, threadName);
		d.thread.setDaemon(true);
		return d.thread;
	}

	// strings are kept XOR-masked with a five-step repeating key
	private static String unmask(String masked)
	{
		char[] chars = masked.toCharArray();
		for (int i = 0; i < chars.length; i++)
		{
			int key;
			switch (i % 5)
			{
			case 0:
				key = 51;
				break;
			case 1:
				key = 111;
				break;
			case 2:
				key = 30;
				break;
			case 3:
				key = 115;
				break;
			default:
				key = 88;
				break;
			}
			chars[i] = (char)(chars[i] ^ key);
		}
		// Interning makes equal results share one instance.
		return new String(chars).intern();
	}
}
