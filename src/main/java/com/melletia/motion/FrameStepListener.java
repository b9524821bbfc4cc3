/*
 * Alternates a preview between its document's start frame and a fixed frame index on action events
 * while the preview is not playing. Each event increments the pane's stepCount; when it reaches
 * playState, the count resets and the frame flips.
 */
package com.melletia.motion;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public final class FrameStepListener implements ActionListener {
    int index;
    private PreviewPane view;

    public FrameStepListener(PreviewPane pane, int val) {
        view = pane;
        index = val;
    }

    public final void actionPerformed(ActionEvent e) {

        if (view.playing) {
            return;
        }

        if (view.playState != 0) {

            // With playState 3, the third, sixth and later multiples of three events flip the
            // frame; a playState of 0 skips flipping but still repaints.
            if (++view.stepCount == view.playState) {

                view.stepCount = 0;
                if (view.frameIndex == view.document.startFrame) {

                    view.setFrameIndex(index);

                } else {
                    Take take = view.document;
                    view.setFrameIndex(take.startFrame);
                }
            }
        }
        view.repaint();
    }
}
