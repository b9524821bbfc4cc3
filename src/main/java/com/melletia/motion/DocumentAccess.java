/*
 * Operations on a document: getting its current item, applying a Take (optionally at an offset,
 * shared or with audio), processing images through a callback, refreshing, and listing, resolving,
 * looking up, renaming and querying items by name.
 */
package com.melletia.motion;

public  interface DocumentAccess {

    NamedItem getCurrent();

    void apply(Take scene, boolean shared, boolean withAudio) throws Exception;

    void applyAt(long offset, Take scene, boolean shared, boolean withAudio) throws Exception;

    void process(ImageCallback callback) throws Exception;

    void refreshAll();

    String[] listNames();

    String resolve(String name);

    NamedItem lookup(String name);

    String[] listFor(String name);

    void rename(String oldName, String newName);

    String[] query(String source, String target);
}
