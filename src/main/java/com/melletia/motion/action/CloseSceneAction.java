/*
 * Menu action that hands scene closing entirely to the app's closeScene.
 */
package com.melletia.motion.action;

import com.melletia.motion.StopMotionApp;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.AbstractAction;
import javax.swing.KeyStroke;

public final class CloseSceneAction extends AppAction
{
    public CloseSceneAction(StopMotionApp app)
    {
        super(app);
        putValue(AbstractAction.NAME, "Close Scene");
        // The accelerator is W with the platform's menu-shortcut modifier: Ctrl on Windows and
        // Linux, Command on macOS.
        putValue(AbstractAction.ACCELERATOR_KEY,
                KeyStroke.getKeyStroke(KeyEvent.VK_W,
                        Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
    }

    public final void actionPerformed(ActionEvent evt)
    {
        app.closeScene();
    }
}
