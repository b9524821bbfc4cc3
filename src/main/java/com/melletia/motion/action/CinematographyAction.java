/*
 * Opens or toggles the preview window for the frame the user is viewing. actionPerformed takes the
 * frame from the view panel and the pass from the take, and switches to the feed cache's latest
 * frame and pass when the cache lacks that pair. With no preview window yet, it builds one,
 * registers it as the app overlay and builds its UI under a wait cursor. With an existing window,
 * it hides it when focused; otherwise it shows it, raises it and moves it to that frame and pass.
 */
package com.melletia.motion.action;

import com.melletia.motion.FrameThumbnailCache;
import com.melletia.motion.StopMotionApp;
import com.melletia.motion.Take;
import com.melletia.motion.preview.PreviewFrame;

import java.awt.Cursor;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.util.logging.Logger;

import javax.swing.AbstractAction;
import javax.swing.KeyStroke;

public final class CinematographyAction extends AppAction
{
    public CinematographyAction(StopMotionApp app)
    {
        super(app);
        putValue(AbstractAction.NAME, "Cinematography");
        putValue(AbstractAction.ACCELERATOR_KEY,
                KeyStroke.getKeyStroke(KeyEvent.VK_E,
                        Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
    }

    /** Opens the preview frame, or toggles it if it is already open. */
    public final void actionPerformed(ActionEvent evt)
    {
        final Take take = app.getSceneSession();
        FrameThumbnailCache cache = take.getFeedCache();
        int currentFrame = app.getAnimationWindow().getViewPanel().getFrameIndex();
        int currentPass = take.getCurrentPass();
        // If hasFrame(pass, frame) is false, both values are replaced by getLatestFrame() and
        // getLatestPass(), so the pair comes from one source.
        if (!cache.hasFrame(currentPass, currentFrame))
        {
            currentFrame = cache.getLatestFrame();
            currentPass = cache.getLatestPass();
        }

        PreviewFrame preview = app.getPreviewFrame();
        if (preview == null)
        {
            // The take's current pass is only changed for scenes with more than one pass.
            if (take.getScene().sizeOfPassArray() > 1)
                take.setCurrentPass(currentPass);

            try
            {
                final PreviewFrame frame = new PreviewFrame(app, currentFrame, currentPass);
                app.setOverlay(frame);
                // The finally block restores cursors whether or not buildUi throws; a UI failure
                // is logged but leaves the frame already set as the overlay.
                app.setAllCursors(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
                try
                {
                    frame.buildUi();
                }
                catch(Exception ex)
                {
                    ex.printStackTrace();
                    Logger.global.info("Error opening image");
                }
                finally
                {
                    app.setAllCursors(null);
                }
            }
            catch(Throwable t)
            {
                // The outer catch covers construction and setOverlay failures, including Errors,
                // which are only printed.
                t.printStackTrace();
            }
        }
        else
        {
            // Focus decides the toggle: a focused preview is hidden, while an unfocused or hidden
            // one is brought back at the current frame and pass.
            if (preview.isFocused())
            {
                preview.setVisible(false);
            }
            else
            {
                preview.setVisible(true);
                preview.toFront();
                preview.setPosition(currentFrame, currentPass);
            }
        }
    }
}
