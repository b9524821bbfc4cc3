/*
 * Timer task that shoots one frame and records it for undo. It notes the take's start frame and
 * current pass, calls shootFrame, reads both again and posts a ShootEdit holding the before and
 * after pairs.
 */
package com.melletia.motion.action;

import com.melletia.motion.Take;
import com.melletia.motion.edit.ShootEdit;

import java.util.TimerTask;

final class EditRecordTask extends TimerTask
{
    private ShootFrameAction owner;

    EditRecordTask(ShootFrameAction owner)
    {
        this.owner = owner;
    }

    public final void run()
    {
        try
        {
            Take take = owner.app.getSceneSession();
            int preFrame = take.getStartFrame();
            int preLevel = take.getCurrentPass();

            owner.app.shootFrame();

            int postFrame = take.getStartFrame();
            int postLevel = take.getCurrentPass();
            owner.app.getUndoSupport().postEdit(
                    new ShootEdit(owner.app,
                            preFrame, preLevel,
                            postFrame, postLevel));
        }
        catch(Exception ex)
        {
            // If shootFrame or reading the take throws, the trace is printed and no edit is
            // posted.
            ex.printStackTrace();
        }
    }
}
