/*
 * Fixed 20-by-20 button showing a dialogue track type, filled with that type's color.
 */
package com.melletia.motion;

import com.melletia.motion.scene.DialogueTrackType;

import java.awt.Color;
import java.awt.Dimension;

import javax.swing.JButton;
import javax.swing.plaf.basic.BasicButtonUI;

class DialogueTrackButton extends JButton {
    DialogueTrackType type;

    Dimension size = new Dimension(20, 20);

    public DialogueTrackButton(DialogueTrackType type) {

        this.type = type;
        // Swaps the current look and feel's button UI for the basic one.
        setUI((BasicButtonUI) BasicButtonUI.createUI(this));

        // getColor is read as a packed RGB int; Color(int) ignores any alpha bits.
        setBackground(new Color(type.getColor()));
    }

    /**
     * Preferred and maximum sizes return the same Dimension object, so changing it changes both.
     */
    @Override
    public Dimension getPreferredSize() {
        return size;
    }

    @Override
    public Dimension getMaximumSize() {
        return size;
    }
}
