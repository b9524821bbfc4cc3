/*
 * Action on J with the menu-shortcut modifier that flips live view on the app's playback source
 * and then posts a CapturePauseEvent.
 */
package com.melletia.motion.action;

import com.melletia.motion.StopMotionApp;
import com.melletia.motion.camera.LiveViewSource;
import com.melletia.motion.event.CapturePauseEvent;
import com.melletia.motion.event.EventBus;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.AbstractAction;
import javax.swing.KeyStroke;

public final class PauseCameraAction extends DragonAction
{
    public PauseCameraAction(StopMotionApp app)
    {
        super(app);
        putValue(AbstractAction.NAME, "Pause Camera");
        putValue(AbstractAction.ACCELERATOR_KEY,
                KeyStroke.getKeyStroke(KeyEvent.VK_J,
                Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
    }

    public final void actionPerformed(ActionEvent evt)
    {
        LiveViewSource source = app.getPlaybackSession();
        if (source != null)
        {
            // The new live-view state is the opposite of isFrameReady, not of a separate live-view
            // flag, so the result follows the source's frame readiness. Without a source, nothing
            // happens and no event is posted.
            source.setLiveView(!source.isFrameReady());
            EventBus.post(new CapturePauseEvent(app));
        }
    }
}
