/*
 * Runnable that opens a file through the application by passing its path to openFile, so the open
 * can be deferred to whichever thread runs the task.
 */
package com.melletia.motion;

import java.io.File;

class FileOpenTask2 implements Runnable {
    final File file;
    final StopMotionApp owner;

    /**
     * Creates a new instance.
     */
    FileOpenTask2(StopMotionApp owner, File file) {
        this.owner = owner;
        this.file = file;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void run() {
       owner.openFile(file.getPath());
    }
}
