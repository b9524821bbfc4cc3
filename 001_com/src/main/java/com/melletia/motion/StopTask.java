package com.melletia.motion;

class StopTask extends Task {
    final AppContext frame;

    StopTask(AppContext context) {
        frame = context;
    }

    @Override
    public void execute() {
        frame.controller.stop();
    }
}
