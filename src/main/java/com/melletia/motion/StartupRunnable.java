/*
 * Startup step that, when an app context instance exists, waits for Dragon.state to leave 0, then
 * creates and starts the session manager. It always submits a StartupTask to the owner's task
 * runner afterwards.
 */
package com.melletia.motion;

import java.util.logging.Level;

class StartupRunnable implements Runnable {

    final StopMotionApp owner;

    StartupRunnable(StopMotionApp owner) {
        this.owner = owner;
    }

    public void run() {
        boolean warmup = GlobalFlags.skipDelay;
        if (AppContext2.instance != null) {
            try {
                // Polls up to 150 times at 100 ms, about 15 seconds, logging on every tenth pass;
                // with skipDelay set it stops after one sleep.
                for (int i = 0; i < 150 && Dragon.state == 0; i++) {
                    if (i % 10 == 0) Dragon.logger.info(strings[1]);
                    Thread.sleep(100);
                    if (warmup) break;
                }

                // intatiate session singleton
                AppContext2.session = new SessionManager();
                AppContext2.session.start((byte) 66);

            } catch (Exception ex) {
                // A failure is logged and passed to handleFailure, and the StartupTask below is
                // still submitted.
                Dragon.logger.log(Level.SEVERE, strings[0], ex);
                AppContext2.handleFailure();
            }
        }

        owner.taskRunner.submit(new StartupTask(this));
    }
    private static final String[] strings = new String[2];
    static {
        strings[0] = ("".intern());
        strings[1] = ("".intern());
    }
}
