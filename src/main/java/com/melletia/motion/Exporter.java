/*
 * Contract for objects that write themselves to a DataStream, letting I/O failures propagate to
 * the caller.
 */
package com.melletia.motion;

import java.io.IOException;

public interface Exporter
{
	public abstract void write(DataStream w) throws IOException;
}
