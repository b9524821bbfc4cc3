/*
 * Scales the preview's overlay image so its width matches the video width, then centres it
 * vertically with its left edge at x = 0 and requests a repaint. The scale goes to the line-up
 * panel's scale slider as a percentage when that panel was given, and otherwise straight to the
 * overlay's zoom. isEnabled checks the same two preconditions that actionPerformed returns early
 * on, a window and an overlay.
 */
package com.melletia.motion.action;

import com.melletia.motion.lineup.LineUpPanel;
import com.melletia.motion.ValueSlider;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;

public final class FitWidthAction2 extends DragonAction {

    private LineUpPanel lineUpPanel;

    public FitWidthAction2(com.melletia.motion.StopMotionApp app, LineUpPanel lineUpPanel) {
        super(app);
        this.lineUpPanel = lineUpPanel;
        putValue(NAME, "Fit to Width");
    }

    public final void actionPerformed(ActionEvent e) {
        final com.melletia.motion.AnimationWindow animationWindow;

        animationWindow = app.getAnimationWindow();
        if (animationWindow == null) {
            return;
        }
        
        com.melletia.motion.PreviewPane videoPanel;
        videoPanel = animationWindow.getViewPanel();
        com.melletia.motion.ImageFrame overlay;
        overlay = videoPanel.getOverlay();
        if (overlay == null) {
            return;
        }

        Dimension overlaySize = overlay.getSize();
        Dimension videoSize = videoPanel.getVideoDimension();
        // Width ratio: a video 640 wide and an overlay 320 wide give 2.0.
        double ratio = videoSize.getWidth() / overlaySize.getWidth();

        if (lineUpPanel != null) {
            ValueSlider scaleSlider = lineUpPanel.getScaleSlider();
            // The slider takes a percentage, truncated toward zero, so a ratio of 1.275 becomes
            // 127.
            int sliderValue = (int) (ratio * 100.0);
            scaleSlider.setValue(sliderValue);
        } else {
            overlay.zoom(ratio);
        }

        double yNew = overlaySize.getHeight() * ratio;
        // With video height 480, overlay height 200 and ratio 2.0, the scaled height is 400 and
        // the offset is (480 - 400) / 2 = 40. A scaled overlay taller than the video gives a
        // negative offset.
        double yOffset = (videoSize.getHeight() - yNew) / 2.0;
        overlay.setPosition(new Point(0, (int) yOffset));
        videoPanel.requestRepaint();
    }

    @Override
    public final boolean isEnabled() {
        com.melletia.motion.AnimationWindow animationWindow;

        animationWindow = app.getAnimationWindow();

        if (!super.isEnabled() || (animationWindow == null) || (animationWindow.getViewPanel().getOverlay() == null)) {
            return false;
        }

        return true;
    }
}
