/*
 * Runnable that stores a new current value on the window and then updates the window's progress
 * bar and status label from that value.
 */
package com.melletia.motion;

class ProgressUpdateTask implements Runnable {
    final int value;
    final MainWindow2 owner;

    ProgressUpdateTask(MainWindow2 owner, int value) {
        this.owner = owner;
        this.value = value;
    }

    public void run() {
        owner.current = value;
        if (owner.total == 0) {
            owner.progressBar.setIndeterminate(true); // Total unknown: show indeterminate progress.
            if (GlobalFlags.mode == 0) {
                return;
            }
        }
        // The percent uses integer math with the multiply done first; for example, value 30 of
        // total 120 gives 3000 / 120 = 25.
        int progressPercent = 100 * value / owner.total;
        owner.progressBar.setIndeterminate(false);
        owner.progressBar.setValue(progressPercent);
        // The label text is replaced only when the window does not have fixed text.
        if (!owner.hasFixedText) owner.statusLabel.setText(owner.getStatusText());
    }
}
