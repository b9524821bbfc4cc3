package com.melletia.motion;

import java.awt.Frame;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

import javax.swing.FocusManager;

final class AlwaysOnTopSaver implements Runnable {

  private StopMotionApp app;

    AlwaysOnTopSaver(StopMotionApp app) {
        this.app = app;
    }

    public final void run() {

        /* Remembers every always-on-top frame and turns the property off,
        so it can be restored later. */

        Frame[] windows;

        // Only act while no window is active
        if (FocusManager.getCurrentManager().getActiveWindow() != null)
            return;

        // Earlier saved frames are dropped; the list stays null if no frame is always on top.
        app.taskQueue = null;
        for (Frame f: windows = Frame.getFrames())
            if (f.isAlwaysOnTop()) {
                if (app.taskQueue == null)
                    app.taskQueue = new ArrayList();
                // Weak references so saved frames can still be garbage collected.
                app.taskQueue.add(new WeakReference(f));
                f.setAlwaysOnTop(false);
            }
    }
}
