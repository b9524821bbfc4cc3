/*
 * Button that shows a dialogue track's color as its background, drawn with the basic button UI. It
 * reports a fixed 20x20 size as both its preferred and maximum size.
 */
package com.melletia.motion.dialog;

import com.melletia.motion.scene.DialogueTrackType;

import java.awt.Color;
import java.awt.Dimension;

import javax.swing.JButton;
import javax.swing.plaf.basic.BasicButtonUI;

final class TrackColorButton extends JButton {
    /**
     * The getters return this one instance and never a copy.
     */
    private Dimension size = new Dimension(20,20);
    
    public TrackColorButton(DialogueTracksPanel editor, DialogueTrackType track) {
        super();
        
        this.setUI((BasicButtonUI)BasicButtonUI.createUI(this));
        this.setBackground(new Color(track.getColor()));
    }


    public final Dimension getPreferredSize() {
        return size;
    }
    public final Dimension getMaximumSize() {
        return size;
    }

}
