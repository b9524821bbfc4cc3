/*
 * Records a shot frame. undo moves to pass undoEnd and frame undoStart, posts a FrameChangedEvent
 * and deletes the current frame. redo restores the frame stored under redoStart and redoEnd.
 */
package com.melletia.motion.edit;

import com.melletia.motion.StopMotionApp;
import com.melletia.motion.event.EventBus;
import com.melletia.motion.event.FrameChangedEvent;

import javax.swing.undo.AbstractUndoableEdit;

public final class ShootEdit extends AbstractUndoableEdit {
    private int undoStart;
    private int undoEnd;
    private int redoStart;
    private int redoEnd;
    private StopMotionApp host;


    public ShootEdit(StopMotionApp host, int redoStart, int redoEnd, int undoStart, int undoEnd)
     {

        this.host = host;
        this.redoStart = redoStart;
        this.redoEnd = redoEnd;
        this.undoStart = undoStart;
        this.undoEnd = undoEnd;

    }

 
    public final void undo() {
            host.getSceneSession().setCurrentPass(undoEnd);
            host.gotoFrame(undoStart);
            EventBus.post(new FrameChangedEvent(this, undoStart));
            // deleteFrame takes no position, so the pass and frame are set before it runs.
            host.deleteFrame();
    }


    public final void redo() {
            // Reinstates the shot at the redo pass and frame, then returns to the position after it.
            host.restoreFrame(redoStart, redoEnd);
            host.getSceneSession().setCurrentPass(undoEnd);
            host.gotoFrame(undoStart);
            EventBus.post(new FrameChangedEvent(this, undoStart));
    }

    public final boolean canUndo() {
        return true;
    }

    public final boolean canRedo() {
        return true;
    }

    public final String getPresentationName() {
        return "Shoot";
    }
}
