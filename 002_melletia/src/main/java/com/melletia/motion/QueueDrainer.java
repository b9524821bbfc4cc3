package com.melletia.motion;

class QueueDrainer implements Runnable {

    final AppContext2 owner;

    QueueDrainer(AppContext2 owner) {
        super();
        this.owner = owner;
    }

    public void run() {
        if (owner.queue.size() > 0) {
            String next = owner.queue.remove(0);
            owner.process(next);
            if (!GlobalFlags.stateFlag) {
                return;
            }
        }
        owner.queue = null;
    }
}
