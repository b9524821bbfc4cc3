package com.melletia.motion;

/**
 * A task that updates the current document, if there is one.
 */
class DocumentRefreshTask implements Runnable {

    final RefreshAction owner;

    DocumentRefreshTask(RefreshAction owner) {
        this.owner = owner;
    }

    public void run() {
        Document document = owner.context.getDocument();
        if (document != null) {
            document.update();
        }
    }
}
