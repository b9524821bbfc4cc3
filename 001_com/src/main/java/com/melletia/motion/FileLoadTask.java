package com.melletia.motion;

import java.io.File;

class FileLoadTask implements Runnable {
    final File file;

    final EditorPanel owner;

    FileLoadTask(EditorPanel owner, File file) {
        this.owner = owner;
        this.file = file;
    }

    public void run() {
        owner.load(file);
    }
}
