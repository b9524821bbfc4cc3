package com.melletia.motion;

import java.awt.Window;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.List;

final class FocusLossListener2 implements PropertyChangeListener {

    private StopMotionApp app;

  FocusLossListener2(StopMotionApp app) {
      this.app = app;
  }

    /**
     * Restores the saved always-on-top windows when a window becomes active,
     * and schedules saving them when none is active.
     */
    public final void propertyChange(PropertyChangeEvent e) {
        // A non-null new value means a window became active.
        if (e.getNewValue() != null) {
            // Restore only on the change from no active window, not when focus moves between
            // windows.
            if (e.getOldValue() == null) {
                // Re-enable always on top on the saved windows
                List alwaysOnTopOwners;
                // The list is null when nothing was saved.
                if ((alwaysOnTopOwners = app.taskQueue) != null) {
                    Iterator i = alwaysOnTopOwners.iterator();
                    while (i.hasNext()) {
                        WeakReference w;
                        Window f;
                        // Frames already collected are skipped.
                        if ((f = (Window) (w = (WeakReference) i.next()).get()) != null) {
                            f.setAlwaysOnTop(true);
                        }
                    }
                }
            }
        } else {
            // Schedule a task that records and clears the always-on-top frames.
            app.scheduleSwing(new AlwaysOnTopSaver(app), 50L);
        }
    }
}
