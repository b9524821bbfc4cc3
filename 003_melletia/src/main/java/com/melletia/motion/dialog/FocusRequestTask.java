package com.melletia.motion.dialog;

final class FocusRequestTask implements Runnable {

    private FocusRestorer owner;

    FocusRequestTask(FocusRestorer owner) {
        this.owner = owner;
    }

    public final void run() {
        // give the focus back to the content pane
        owner.owner.owner.getContentPane().requestFocusInWindow();
    }

}
