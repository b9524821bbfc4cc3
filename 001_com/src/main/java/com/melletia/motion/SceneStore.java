/*
 * Contract for a store of scene files and named entries. Implementations save a file either now or
 * at a given time, apply options through an image listener, and resolve paths. They also look up,
 * list, match and rename entries by name, and can be closed.
 */
package com.melletia.motion;

public abstract interface SceneStore
{
    public abstract NamedEntry getConfig();

    public abstract void saveFile(FileHandle file, boolean option)
        throws Exception;

    public abstract void saveFileAtTime(long time, FileHandle file, boolean option)
        throws Exception;

    public abstract void applyOptions(ImageListener listener)
        throws Exception;

    public abstract void close();

    public abstract String[] listNames();

    public abstract String resolvePath(String path);

    public abstract Entry findEntry(String name);

    public abstract String[] listEntries(String name);

    public abstract void rename(String from, String to);

    public abstract String[] listMatches(String name, String pattern);
}
