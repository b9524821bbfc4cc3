/*
 * Zooms out the capture device only when it is a CanonCameraCapture that reports isZoomable;
 * canZoomOut gives callers the same test without acting.
 */
package com.melletia.motion.action;

import com.melletia.motion.AnimationWindow;
import com.melletia.motion.StopMotionApp;
import com.melletia.motion.camera.CanonCameraCapture;
import com.melletia.motion.camera.CaptureSource;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

public final class ZoomOutAction extends AppAction
{
    public ZoomOutAction(StopMotionApp app)
    {
        super(app);
        putValue(AbstractAction.NAME, "Zoom Out");
    }

    public final boolean canZoomOut()
    {
        CaptureSource source = app.getCaptureDevice();
        if ((source instanceof CanonCameraCapture) && ((CanonCameraCapture)source).isZoomable())
            return true;
        return false;
    }

    public final void actionPerformed(ActionEvent evt)
    {
        if (isStale(evt)) return;
        // Presses while shooting, before the app is ready or with no animation window are ignored.
        if (app.isShooting() || !app.isReady()) return;
        AnimationWindow window = app.getAnimationWindow();
        if (window == null) return;
        CaptureSource source = app.getCaptureDevice();
        // The device is fetched again here, and any other device type is left untouched.
        if ((source instanceof CanonCameraCapture) && ((CanonCameraCapture)source).isZoomable())
            ((CanonCameraCapture)source).zoomOut();
    }
}
