package com.melletia.motion;

class HideAndRunTask implements Runnable {
    final DialogHolder2 owner;

    HideAndRunTask(DialogHolder2 owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.dialog.setVisible(false);
        if (owner.callback != null) {
            owner.callback.run();
        }
    }
}
