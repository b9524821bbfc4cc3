/*
 * Asks for a frame rate and applies it with setFps when it parses and lies in 1 to 60 inclusive; a
 * parse failure posts an FpsUpdateEvent instead.
 */
package com.melletia.motion.action;

import com.melletia.motion.StopMotionApp;
import com.melletia.motion.event.EventBus;
import com.melletia.motion.event.FpsUpdateEvent;

import java.util.logging.Logger;

import javax.swing.JOptionPane;

final class CustomFrameRateTask implements Runnable
{
    private CustomSizeAction owner;

    CustomFrameRateTask(CustomSizeAction owner)
    {
        this.owner = owner;
    }

    public final void run()
    {
        String newFps = (String)JOptionPane.showInputDialog(owner.app.getAnimationWindow(),
                "FPS:", "Custom Frame Rate",
                JOptionPane.INFORMATION_MESSAGE, StopMotionApp.getAppIcon(),
                null, null);
        try
        {
            // A cancelled dialog gives null, and parseDouble(null) throws, reaching the catch.
            double f = Double.parseDouble(newFps);
            Logger.global.info("Custom FPS: " + f);
            // Values such as 0.5 or 120 are logged but ignored, with no event.
            if (f >= 1.0 && f <= 60.0) owner.app.setFps(f);
        }
        catch(Exception ex)
        {
            // Invalid input.
            EventBus.post(new FpsUpdateEvent(owner));
        }
    }
}
