/*
 * Scales the line-up overlay so its height matches the video area, puts it at the top edge and
 * centers it horizontally. The scale goes through the zoom panel's slider when one is supplied,
 * otherwise straight to the layer.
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

/** Scales the overlay to the video height and centers it horizontally.
 */
public final class FitHeightAction extends DragonAction
{
    private LineUpPanel zoom;

    public FitHeightAction(StopMotionApp app, LineUpPanel zoom)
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
        Dimension vidSize = panel.getVideoDimension();
        // Example: video 1920x1080 and layer 1000x500 give scale 2.16, slider value 216, scaled
        // width 2160 and x = (1920 - 2160) / 2 = -120, so a wider layer overhangs both sides
        // equally.
        double scale = vidSize.getHeight() / size.getHeight();
        if (zoom != null)
        {
            zoom.getScaleSlider().setValue((int)(scale * 100.0));
        }
        else
        {
            layer.zoom(scale);
        }
        double swidth = size.getWidth() * scale;
        double xpos = (vidSize.getWidth() - swidth) / 2.0;
        // The position uses the unscaled size times scale, so it is the same whichever zoom path
        // ran.
        layer.setPosition(new Point((int)xpos, 0));
        panel.requestRepaint();
    }

    @Override
    public final boolean isEnabled()
    {
        // Enabled only while the base action is enabled, a window exists and that window has an
        // overlay.
        AnimationWindow anim = app.getAnimationWindow();
        if (super.isEnabled() && (anim != null)
            && (anim.getViewPanel().getOverlay() != null)) return true;
        return false;
    }
}
