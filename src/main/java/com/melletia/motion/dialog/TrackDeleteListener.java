/*
 * Action listener that deletes one dialogue track, using an index fixed at construction. It
 * ignores an index out of range and refuses, with an error message, to delete the last remaining
 * track. Otherwise it removes the track and refreshes the panel only after the user confirms with
 * OK.
 */
package com.melletia.motion.dialog;

import com.melletia.motion.ErrorDialogs;
import com.melletia.motion.StopMotionApp;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

final class TrackDeleteListener implements ActionListener {

    private DialogueTracksPanel editor;
    private int trackIndex;

    TrackDeleteListener(DialogueTracksPanel editor, int i) {
        this.editor = editor;
        this.trackIndex = i;
    }

    public final void actionPerformed(ActionEvent e) {

        int index = this.trackIndex;

        // The index is checked against the track count at the time of the click, so an index left
        // stale by earlier removals does nothing.
        if(index == -1 || index >= editor.getScene().sizeOfDialogueTrackArray()) return;

        // At least one track always remains: with a single track the message is shown and nothing
        // is removed.
        if(editor.getScene().sizeOfDialogueTrackArray() == 1) {
            ErrorDialogs.showMessage(editor,
                    "Cannot Delete Track",
                    "You must have at least one dialogue track.",
                    null);
            return;
        }

        int selectedIndex = JOptionPane.showConfirmDialog(
                editor,
                "Are you sure you want to delete this dialogue track?",
                "Delete Dialogue Track - Confirm",
                JOptionPane.OK_CANCEL_OPTION,
                JOptionPane.INFORMATION_MESSAGE,
                StopMotionApp.getAppIcon());

        // Cancel or closing the dialog leaves the tracks unchanged.
        if(selectedIndex == JOptionPane.OK_OPTION) {
            editor.getScene().removeDialogueTrack(index);
            editor.refreshContent();
        }

    }

}
