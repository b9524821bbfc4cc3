package com.melletia.motion;

import java.io.IOException;

public interface SceneStore {

    void saveTo(String path) throws IOException;

    String getTitle();

    void save() throws IOException;

    boolean isDirty();

    void load(DateRange range) throws IOException;

    void apply(SceneOptions options);

    long getTimestamp();

    void close();

    void flush();

    /** Saves the take (the member of 001's copy of this interface, whose FileHandle is the Take). */
    void saveFile(Take file, boolean option) throws Exception;
}
