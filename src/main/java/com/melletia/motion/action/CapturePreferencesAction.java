/*
 * Menu action, on K with the platform's menu-shortcut modifier, that builds a PreferencesDialog
 * for the app and its current scene session and disposes it once the constructor returns.
 */
package com.melletia.motion.action;

import com.melletia.motion.StopMotionApp;
import com.melletia.motion.dialog.PreferencesDialog;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.AbstractAction;
import javax.swing.KeyStroke;

public final class CapturePreferencesAction extends AppAction
{
    public CapturePreferencesAction(StopMotionApp app)
    {
        super(app);
        putValue(AbstractAction.NAME, "Capture Preferences...");
        putValue(AbstractAction.ACCELERATOR_KEY,
                KeyStroke.getKeyStroke(KeyEvent.VK_K,
                        Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
    }

    public final void actionPerformed(ActionEvent evt)
    {
        // Nothing is read back from the dialog after construction; it is disposed straight away.
        // The last argument, 1, is passed through unchanged.
        PreferencesDialog dialog = new PreferencesDialog(app,
                app.getSceneSession(), 1);
        dialog.dispose();
    }
}
