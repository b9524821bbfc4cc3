package com.melletia.motion.dialog;

final class FocusRequestTask implements Runnable {

    private AxisTableModel owner;

    FocusRequestTask(AxisTableModel owner) {
        this.owner = owner;
    }

    public final void run() {
        // give the focus back to the content pane
        owner.owner.owner.getContentPane().requestFocusInWindow();
    }

}
