/*
 * Task whose execution simply delegates to the controller's service run.
 */
package com.melletia.motion;

class RunServiceTask extends Task {
    final Controller controller;

    RunServiceTask(Controller serviceController) {
        super();
        controller = serviceController;
    }

    @Override
    public void execute() {
        controller.runService();
    }
}
