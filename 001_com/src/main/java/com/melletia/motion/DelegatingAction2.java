package com.melletia.motion;

class DelegatingAction2 extends Task {
    final RefreshTarget delegate;

    DelegatingAction2(RefreshTarget delegate) {
        this.delegate = delegate;
    }

    @Override
    public void execute() {
        delegate.refresh();
    }

}
