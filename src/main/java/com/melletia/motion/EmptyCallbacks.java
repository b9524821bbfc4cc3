/*
 * A SceneStore that does nothing: every save, load, flush and close returns at once, getTitle
 * gives null, isDirty gives false and getTimestamp gives 0.
 */
package com.melletia.motion;

import java.io.IOException;

public class EmptyCallbacks implements SceneStore {
	public void saveTo(String path) throws IOException {}
	public void save() throws IOException {}
	public String getTitle() { return null; }
	public boolean isDirty() { return false; }
	public void apply(SceneOptions e) {}
	public void load(DateRange r) throws IOException {}
	public void flush() {}
	public long getTimestamp() { return 0; }
	public void close() {}
	public void saveFile(Take file, boolean option) {}
}
