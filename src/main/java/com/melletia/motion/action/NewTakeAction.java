/*
 * Action that shows a centered NewTakeDialog for the current scene session and, once setVisible
 * returns, switches the app to the take name the dialog reports.
 */
package com.melletia.motion.action;

import com.melletia.motion.StopMotionApp;
import com.melletia.motion.dialog.NewTakeDialog;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

public final class NewTakeAction extends AppAction
{
    public NewTakeAction(StopMotionApp app)
    {
        super(app);
        putValue(AbstractAction.NAME, "New Take...");
    }

    public final void actionPerformed(ActionEvent evt)
    {
        NewTakeDialog dlog = new NewTakeDialog(app, app.getSceneSession());
        StopMotionApp.centerDialog(dlog, true);
        dlog.setVisible(true);
        String newTake = dlog.getTakeName();
        dlog.dispose();
        // A null name skips the switch and leaves the current take in place.
        if (newTake == null) return;
        app.switchTake(newTake);
    }
}
