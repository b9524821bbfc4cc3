/*
 * Records a frame deletion. redo selects pass selectedIndex, goes to frame startIndex, posts a
 * FrameChangedEvent and deletes the current frame. undo restores the frame stored under endIndex
 * and endOffset, then returns to that same pass and frame and posts the event again.
 */
package com.melletia.motion.edit;

import com.melletia.motion.StopMotionApp;
import com.melletia.motion.event.EventBus;
import com.melletia.motion.event.FrameChangedEvent;

import javax.swing.undo.AbstractUndoableEdit;

public final class DeleteEdit extends AbstractUndoableEdit {
    private StopMotionApp host;
    private int endIndex;
    private int endOffset;
    private int selectedIndex;
    private int startIndex;

    public DeleteEdit(StopMotionApp host, int startIndex, int selectedIndex,
            int endIndex, int endOffset) {
        this.host = host;
        this.startIndex = startIndex;
        this.selectedIndex = selectedIndex;
        this.endIndex = endIndex;
        this.endOffset = endOffset;
    }

    public final void undo() {
        this.host.restoreFrame(this.endIndex, this.endOffset);
        this.host.getSceneSession().setCurrentPass(this.selectedIndex);
        this.host.gotoFrame(this.startIndex);
        EventBus.post(new FrameChangedEvent(this, this.startIndex));
    }

    public final void redo() {
        this.host.getSceneSession().setCurrentPass(this.selectedIndex);
        this.host.gotoFrame(this.startIndex);
        EventBus.post(new FrameChangedEvent(this, this.startIndex));
        // deleteFrame takes no position, so the host is moved to the right pass and frame first.
        this.host.deleteFrame();
    }

    public final boolean canUndo() {
        return true;
    }

    public final boolean canRedo() {
        return true;
    }

    public final String getPresentationName() {
        return "Delete";
    }
}
