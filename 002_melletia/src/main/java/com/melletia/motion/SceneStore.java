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
}
