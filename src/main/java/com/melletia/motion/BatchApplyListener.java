/*
 * Applies one direction value to every selected keyframe cell of the editor as one batch when an
 * action fires.
 */
package com.melletia.motion;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class BatchApplyListener implements ActionListener {
    int direction;
    final DmxEditor editor;

    public BatchApplyListener(DmxEditor editor, int direction) {
        this.editor = editor;
        this.direction = direction;
    }

    public void actionPerformed(ActionEvent evt) {
        boolean singlePass = DmxEditor.singlePass;
        if (editor.selectedKeyframes.size() > 0) {
            // The applyAt calls run between beginBatch and endBatch; with an empty selection
            // neither is called.
            editor.beginBatch();
            for (GridCell cell : editor.selectedKeyframes) {
                editor.applyAt(cell.row, cell.column, direction, true);
                // When the shared singlePass flag is set, only the first selected cell is applied.
                if (singlePass) {
                    break;
                }
            }
            editor.endBatch();
        }
    }
}
