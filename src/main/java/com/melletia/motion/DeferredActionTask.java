/*
 * When run, executes an ActionRequest built from the stored host, name, quiet flag and index
 * through the host's controller.
 */
package com.melletia.motion;

class DeferredActionTask extends Task {
    final HostPanel host;
    final boolean quiet;
    final int index;
    final String name;

    DeferredActionTask(HostPanel host, boolean quiet, int index, String name) {
        this.host = host;
        this.quiet = quiet;
        this.index = index;
        this.name = name;
    }

    @Override
    public void execute() {
        // Unless quiet, the history entry at index is selected first, and only then is the request
        // executed.
        if(!quiet)
            host.controller.getHistory().select(index);
        host.controller.execute(new ActionRequest(host, name, quiet, index));
    }
}
