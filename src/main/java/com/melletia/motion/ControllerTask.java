package com.melletia.motion;

import java.util.Map;

import javax.swing.SwingUtilities;

/** A request whose results are handed to the event thread when done. */
class ControllerTask extends AsyncRequest {

    final boolean flag;
    final Controller controller;

    ControllerTask(Controller controller, PreviewPanel panel, boolean flag) {
        super(panel);
        this.controller = controller;
        this.flag = flag;
    }

    @Override
    protected void onResult(Map<String, Object> data) {
        // Hand the results to the event thread.
        SwingUtilities.invokeLater(new ResultTask(this, data));
    }
}
