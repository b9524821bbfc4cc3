/*
 * Records a cut-back on a scene so it can be replayed or reverted. redo moves to pass startTrack
 * and frame lastTrack, posts a FrameChangedEvent and asks the scene window to cut back. undo
 * restores frames through restoreFrame over a two-level index range, then returns to the same
 * position.
 */
package com.melletia.motion.edit;

import com.melletia.motion.StopMotionApp;
import com.melletia.motion.Take;
import com.melletia.motion.event.EventBus;
import com.melletia.motion.event.FrameChangedEvent;

import javax.swing.undo.AbstractUndoableEdit;

public final class CutBackEdit extends AbstractUndoableEdit {
    private boolean allTracks;
    private int endIndex;
    private StopMotionApp host;
    private int lastTrack;
    private int startIndex;
    private int startTrack;

    public CutBackEdit(StopMotionApp host, boolean doAllTracks, int lastTrack,
            int startTrack, int startIndex, int endIndex) {

        this.host = host;
        this.allTracks = doAllTracks;
        this.lastTrack = lastTrack;
        this.startTrack = startTrack;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }

    public final void undo() {
        Take take = this.host.getSceneSession();
        int size = take.getScene().sizeOfPassArray();
        // Frames are restored only when the edit covered all tracks; otherwise undo just
        // repositions.
        if (this.allTracks) {
            int i = this.startIndex;
            // The outer index runs from startIndex to lastTrack inclusive and the inner from 1 to
            // the scene's pass count. The first outer value skips inner values below endIndex, and
            // the last outer value skips those from startTrack up. E.g. startIndex 2, lastTrack 3,
            // endIndex 4, startTrack 2 and 5 passes restore pairs 2-4, 2-5 and 3-1.
            while (i <= this.lastTrack) {
                int j = 1;
                while (j <= size) {
                    if ((((i != this.startIndex) || (j >= this.endIndex))
                            && ((i != this.lastTrack) || (j < this.startTrack))))
                        this.host.restoreFrame(i, j);
                    j++;
                }
                i++;
            }
        }
        this.host.getSceneSession().setCurrentPass(this.startTrack);
        this.host.gotoFrame(this.lastTrack);
        EventBus.post(new FrameChangedEvent(this, this.lastTrack));
    }

    public final void redo() {
        this.host.getSceneSession().setCurrentPass(this.startTrack);
        this.host.gotoFrame(this.lastTrack);
        EventBus.post(new FrameChangedEvent(this, this.lastTrack));
        this.host.getSceneWindow().cutBack(this.allTracks, this.startIndex);
    }

    public final boolean canUndo() {
        return true;
    }

    public final boolean canRedo() {
        return true;
    }

    public final String getPresentationName() {
        return "Cut Back";
    }
}
