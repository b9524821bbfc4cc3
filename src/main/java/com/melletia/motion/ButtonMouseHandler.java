package com.melletia.motion;

import java.awt.Rectangle;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * The two buttons painted on the startup window: the upper one starts a new scene, the lower one
 * opens a scene. A pressed button is drawn highlighted; a release on the same button closes the
 * window and runs its command, and the window comes back when that is cancelled.
 */
final class ButtonMouseHandler extends MouseAdapter
{
    private StartupWindow window;
    private AboutPanel panel;
    private StopMotionApp controller;

    ButtonMouseHandler(StartupWindow window, AboutPanel panel, StopMotionApp controller)
    {
        this.window = window;
        this.panel = panel;
        this.controller = controller;
    }

    private Rectangle buttonAt(MouseEvent e)
    {
        // Top is tested first, so it wins where the two overlap.
        if (window.topButtonBounds.contains(e.getPoint()))
            return window.topButtonBounds;
        if (window.bottomButtonBounds.contains(e.getPoint()))
            return window.bottomButtonBounds;
        return null;
    }

    public final void mousePressed(MouseEvent e)
    {
        // Null when the press is outside both buttons.
        window.hoverBounds = buttonAt(e);
        panel.repaint();
    }

    public final void mouseReleased(MouseEvent e)
    {
        Rectangle pressed = window.hoverBounds;
        window.hoverBounds = null;
        panel.repaint();
        // Press and release must hit the same rectangle; dragging off cancels the click. Identity
        // comparison works because buttonAt returns the window's own objects.
        if (pressed == null || pressed != buttonAt(e))
            return;
        // The window is hidden while the command runs and shown again if the command returns
        // false.
        window.setVisible(false);
        boolean done = (pressed == window.topButtonBounds) ? controller.newScene() : controller.openScene();
        if (done)
            window.dispose();
        else
            window.setVisible(true);
    }
}
