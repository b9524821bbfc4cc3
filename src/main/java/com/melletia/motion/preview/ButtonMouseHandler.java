package com.melletia.motion.preview;

import java.awt.event.ActionEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.Action;

/**
 * Presses on the view toolbar's buttons: a pressed button is drawn highlighted, and a release on
 * the same button runs its action.
 */
final class ButtonMouseHandler extends MouseAdapter {

    private ViewToolbar toolbar;
    private PreviewFrame window;

    ButtonMouseHandler(ViewToolbar toolbar, PreviewFrame window) {
        this.toolbar = toolbar;
        this.window = window;
    }

    public final void mousePressed(MouseEvent e) {
        // The key under the press is remembered so the release can check that it lands on the same
        // button.
        toolbar.selectedKey = toolbar.buttonAt(e.getPoint());
        toolbar.repaint();
    }

    public final void mouseReleased(MouseEvent e) {
        String key = toolbar.selectedKey;
        // The key is cleared before the action runs, so the highlight goes away whether or not the
        // action fires.
        toolbar.selectedKey = null;
        if (key != null && key.equals(toolbar.buttonAt(e.getPoint()))) {
            Action action = (Action) toolbar.buttons.get(key);
            if (action != null) {
                // The event carries the toolbar as source and the key as command, with the
                // release's time and modifiers.
                action.actionPerformed(new ActionEvent(toolbar, ActionEvent.ACTION_PERFORMED, key, e.getWhen(), e.getModifiers()));
            }
            // mirror and rotate also turn the thumbnails of the film strip
            window.repaint();
        }
        toolbar.repaint();
    }

    public final void mouseExited(MouseEvent e) {
        // Leaving the toolbar drops the pressed key, so a later release over a button runs
        // nothing.
        if (toolbar.selectedKey != null) {
            toolbar.selectedKey = null;
            toolbar.repaint();
        }
    }
}
