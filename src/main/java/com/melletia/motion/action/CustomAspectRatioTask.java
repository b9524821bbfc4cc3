/*
 * Asks the user for an aspect ratio, either as one number or as two numbers around a colon. It
 * applies the ratio with setAspectMask2 when it lies in 0.25 to 5.0, and posts an
 * AspectMaskUpdateEvent when parsing fails.
 */
package com.melletia.motion.action;

import com.melletia.motion.StopMotionApp;
import com.melletia.motion.event.AspectMaskUpdateEvent;
import com.melletia.motion.event.EventBus;

import java.util.logging.Logger;

import javax.swing.JOptionPane;

final class CustomAspectRatioTask implements Runnable
{
    private CustomFormatAction owner;

    CustomAspectRatioTask(CustomFormatAction owner)
    {
        this.owner = owner;
    }

    public final void run()
    {
        String newRatio = (String)JOptionPane.showInputDialog(owner.app.getAnimationWindow(),
                "Aspect:", "Custom Aspect Ratio",
                JOptionPane.INFORMATION_MESSAGE, StopMotionApp.getAppIcon(),
                null, null);
        try
        {
            // Cancelling the dialog yields null, so indexOf throws and the catch posts the update
            // event.
            int sep = newRatio.indexOf(':');
            double r;
            if (sep > 0)
            {
                double h = Double.parseDouble(newRatio.substring(0, sep));
                double w = Double.parseDouble(newRatio.substring(sep + 1));
                // "16:9" gives 16 / 9 ≈ 1.78; a zero or negative part gives 0, which the range
                // check drops. A leading colon (sep 0) takes the single-number path, where
                // parseDouble fails.
                r = ((w > 0.0) && (h > 0.0)) ? (h / w) : 0.0;
            }
            else
            {
                r = Double.parseDouble(newRatio);
            }
            Logger.global.info("Custom Aspect: " + r);
            // Out-of-range ratios such as 10 are logged and dropped without any event.
            if (r >= 0.25 && r <= 5.0) owner.app.setAspectMask2(r);
        }
        catch(Exception ex)
        {
            // Invalid input.
            EventBus.post(new AspectMaskUpdateEvent(owner));
        }
    }
}
