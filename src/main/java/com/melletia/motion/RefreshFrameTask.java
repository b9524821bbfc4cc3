/*
 * Task that reloads the frame's view, then recomputes its layout, then repaints it, in that order.
 */
package com.melletia.motion;

class RefreshFrameTask extends Task {
    final FrameController controller;

    RefreshFrameTask(FrameController frameController) {
        super();
        controller = frameController;
    }

    @Override
    public void execute() {
        controller.frame.view.reload();
        controller.frame.view.relayout();
        controller.frame.view.repaintView();
    }
}
