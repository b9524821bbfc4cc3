/*
 * Task whose execution only calls refresh on the panel controller, wherever the task is run.
 */
package com.melletia.motion;

class DelegatingAction2 extends Task {
    final PanelController delegate;

    DelegatingAction2(PanelController delegate) {
        this.delegate = delegate;
    }

    @Override
    public void execute() {
        delegate.refresh();
    }

}
