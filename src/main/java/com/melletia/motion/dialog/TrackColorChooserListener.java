/*
 * Action listener that opens a color chooser set to a dialogue track's current color. When the
 * chosen color's RGB differs, it stores the new color on the track and refreshes the tracks panel.
 */
package com.melletia.motion.dialog;

import com.melletia.motion.scene.DialogueTrackType;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class TrackColorChooserListener implements ActionListener {

    private DialogueTracksPanel editor;
    private DialogueTrackType track;

    TrackColorChooserListener(DialogueTracksPanel editor, DialogueTrackType track) {
        this.editor = editor;
        this.track = track;
    }

    /**
     * (non-Javadoc)
     *
     * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
     */
    public final void actionPerformed(ActionEvent e) {

        // Set up the dialog that the button brings up.
        ColorChooserDialog dialog = new ColorChooserDialog();
        Color newColor = dialog.chooseColor(editor, "Choose Track Color", new Color(track.getColor()));

        // Comparing packed getRGB ints means that picking the same color leaves the track
        // untouched and skips the refresh.
        if(newColor.getRGB() != track.getColor()) {
            track.setColor(newColor.getRGB());
            editor.refreshContent();
        }

    }

}
