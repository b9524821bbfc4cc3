/*
 * Task that closes the given Closeable when executed; any exception from close propagates to the
 * caller.
 */
package com.melletia.motion;

import java.io.Closeable;

class CloseTask extends Task {
    final Closeable target;

    CloseTask(Closeable view) {
        target = view;
    }

    @Override
    public void execute() throws Exception {
        target.close();
    }
}
