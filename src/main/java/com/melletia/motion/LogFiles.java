package com.melletia.motion;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * File moves used when the log file of the previous run is kept.
 */
public final class LogFiles {

    private LogFiles() {
    }

    /**
     * Deletes a file; returns whether it is gone.
     */
    public static boolean deleteFile(File file) {
        // Also true when delete fails but the file does not exist, e.g. it was already gone.
        return file.delete() || !file.exists();
    }

    /**
     * Moves a file, replacing any file at the target.
     */
    public static boolean moveFile(File from, File to) throws IOException {
        // Returns true only; a failed move throws IOException.
        Files.move(from.toPath(), to.toPath(), StandardCopyOption.REPLACE_EXISTING);
        return true;
    }
}
