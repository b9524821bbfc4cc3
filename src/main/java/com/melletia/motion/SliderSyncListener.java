/*
 * Property listener that copies the frame input's numeric value into the editor as its current
 * frame, but only while the editor is active and its updating flag is clear.
 */
package com.melletia.motion;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

class SliderSyncListener implements PropertyChangeListener {
    final KeyframeEditorModel editor;

    SliderSyncListener(KeyframeEditorModel editor) {
        this.editor = editor;
    }

    public void propertyChange(PropertyChangeEvent event) {
        if (this.editor.isActive() && !this.editor.updating) {
            // intValue truncates a fractional value, so 12.9 becomes frame 12.
            this.editor.setFrame(((Number)this.editor.frameInput.getValue()).intValue(), false);
        }

    }
}
