package com.melletia.motion;

class CloseTask extends Task {
    final ClosableView target;

    CloseTask(ClosableView view) {
        target = view;
    }

    @Override
    public void execute() throws Exception {
        target.close();
    }
}
