/*
 * Sets scale 100 through the slider, or zoom(1.0) on the layer, then offsets the layer by half the
 * size difference on each axis. isEnabled ties availability to an existing overlay.
 */
package com.melletia.motion.action;

import com.melletia.motion.AnimationWindow;
import com.melletia.motion.ImageFrame;
import com.melletia.motion.PreviewPane;
import com.melletia.motion.StopMotionApp;
import com.melletia.motion.lineup.LineUpPanel;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/** Resets the overlay to full scale and centers it.
 */
public final class FitWidthAction extends DragonAction
{
    private LineUpPanel zoom;

    public FitWidthAction(StopMotionApp app, LineUpPanel zoom)
    {
        super(app);
        this.zoom = zoom;
        putValue(AbstractAction.NAME, "Fit to Width");
    }

    public final void actionPerformed(ActionEvent evt)
    {
        AnimationWindow anim = app.getAnimationWindow();
        if (anim == null) return;
        PreviewPane panel = anim.getViewPanel();
        ImageFrame layer = panel.getOverlay();
        if (layer == null) return;
        Dimension size = layer.getSize();
        Dimension panelSize = panel.getVideoDimension();
        if (zoom != null)
        {
            zoom.getScaleSlider().setValue(100);
        }
        else
        {
            layer.zoom(1.0);
        }
        // Example: video 1920x1080 and layer 1280x720 give (320, 180). An odd gap of 641 becomes
        // 320 because the int cast comes before the division, and a larger layer gives negative
        // offsets.
        layer.setPosition(new Point(
                (int)(panelSize.getWidth() - size.getWidth()) / 2,
                (int)(panelSize.getHeight() - size.getHeight()) / 2));
        panel.requestRepaint();
    }

    @Override
    public final boolean isEnabled()
    {
        // Same guard as in actionPerformed: the base action is enabled, a window is present and an
        // overlay is loaded.
        AnimationWindow anim = app.getAnimationWindow();
        if (super.isEnabled() && (anim != null)
            && (anim.getViewPanel().getOverlay() != null)) return true;
        return false;
    }
}
