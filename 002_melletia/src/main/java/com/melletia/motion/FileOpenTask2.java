package com.melletia.motion;

import java.io.File;

class FileOpenTask2 implements Runnable {
    final File file;
    final AppContext2 owner;

    /**
     * Creates a new instance.
     */
    FileOpenTask2(AppContext2 owner, File file) {
        this.owner = owner;
        this.file = file;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void run() {
       owner.openFile(file, null);
    }
}
