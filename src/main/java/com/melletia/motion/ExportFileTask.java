/*
 * Task that, when executed, hands the name and the file's absolute path to the owning panel's
 * exporter.
 */
package com.melletia.motion;

import java.io.File;

class ExportFileTask extends Task {
    final String name;
    final File file;
    final ExportPanel owner;

    ExportFileTask(ExportPanel panel, String s, File file) {
        owner = panel;
        name = s;
        this.file=file;
    }

    @Override
    public void execute() {
        owner.exporter.export(name, file.getAbsolutePath());
    }
}
