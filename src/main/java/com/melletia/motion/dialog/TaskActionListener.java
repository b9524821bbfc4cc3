/*
 * Responds to an action by queuing a RefreshTask through BackgroundTasks instead of doing work in
 * the handler. The panel and capture fields are package-visible and final so that the task can
 * read them.
 */
package com.melletia.motion.dialog;

import com.melletia.motion.widget.BackgroundTasks;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class TaskActionListener implements ActionListener
{
    final com.melletia.motion.camera.QTVideoCapture actions;
    final PreferencesDialog panel;

    TaskActionListener(PreferencesDialog parent, com.melletia.motion.camera.QTVideoCapture vid_capture)
    {
        panel = parent;
        actions = vid_capture;
    }

    public final void actionPerformed(ActionEvent event) {
        BackgroundTasks.invokeLater(new RefreshTask(this));
    }
}
