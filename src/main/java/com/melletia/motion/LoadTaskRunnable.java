/*
 * Asks the project loader to load a name and path, then refreshes the list dialog. On any
 * exception it logs the error and shows an error dialog carrying the exception message.
 */
package com.melletia.motion;

class LoadTaskRunnable implements Runnable {
    final ListDialog owner;

    final ProjectLoader service;

    final String name;

    final String path;

    private static final String[] text = {
            "".intern(), "".intern(),
            "".intern()};

    LoadTaskRunnable(ListDialog owner, ProjectLoader service, String name, String path) {
        this.owner = owner;
        this.service = service;
        this.name = name;
        this.path = path;
    }

    public void run() {
        try {
            service.load(name, path);
            // This is skipped if load throws.
            owner.refresh();
        } catch (Exception e) {
            Dragon.log.info(text[1] + e);
            ErrorDialog.showError(owner, Localizer.lookup(text[2]), Localizer.lookup(text[0]), e.getMessage());
        } finally {
            // Sitting in finally, the progress indicator is hidden after success and failure
            // alike.
            owner.progress.setVisible(false);
        }
    }
}
