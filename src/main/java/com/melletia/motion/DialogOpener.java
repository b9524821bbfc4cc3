/*
 * Runnable that shows or updates one progress dialog held by its owner: the first run creates a
 * non-modal dialog for the owner's animation window and shows it, and later runs only replace its
 * title and message.
 */
package com.melletia.motion;

class DialogOpener implements Runnable {
    final String title;
    final String message;
    final DialogHolder owner;
    
    /**
     * Creates a new instance.
     */
    DialogOpener(DialogHolder holder, String title, String message) {
        this.owner = holder;
        this.title = title;
        this.message = message;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void run() {
        // The dialog is created lazily and stored back on the holder, so later runs reuse that one
        // dialog instead of opening another window.
        if (owner.dialog == null) {
            owner.dialog = ProgressDialog2.create(
                owner.context, title, message, owner.context.getAnimationWindow(), true);
            // Non-modal, so setVisible returns at once and does not block the thread running this
            // task.
            owner.dialog.setModal(false);
            owner.dialog.setVisible(true);
            if (!GlobalFlags.branchFlag) {
                return;
            }
        }
        // Reached whenever a dialog already existed before this run, to refresh its text in place.
        owner.dialog.setTitle(title);
        owner.dialog.setMessage(message);
    }
}
