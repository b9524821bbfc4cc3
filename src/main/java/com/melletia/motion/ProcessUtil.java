package com.melletia.motion;

/**
 * Keeps a started child process from blocking on full output pipes: its standard output and
 * error streams are each drained into the log by a {@link ProcessStreamPump}.
 */
class ProcessUtil
{
	/** Drains both output streams of the process, each log line starting with the prefix. */
	static void drain(Process process, String prefix)
	{
		// One thread per stream, so a stall on one stream cannot block reading the other.
		new ProcessStreamPump(prefix, process.getInputStream());
		new ProcessStreamPump(prefix, process.getErrorStream());
	}

	/** Same as {@link #drain(Process, String)}. */
	static void monitor(Process process, String prefix)
	{
		drain(process, prefix);
	}
}
