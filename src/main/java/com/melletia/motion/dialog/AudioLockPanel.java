/*
 * Panel that paints its normal background, then a lock or unlock icon in its bottom-right corner.
 * It picks one of the editor's two images from the editor's locked state on every repaint.
 */
package com.melletia.motion.dialog;

import java.awt.Graphics;
import java.awt.LayoutManager;

import javax.swing.JPanel;

final class AudioLockPanel extends JPanel {
    
    private AudioEditorPanel panel;

    AudioLockPanel(AudioEditorPanel editor, LayoutManager layout) {
        super(layout);
        this.panel = editor;
    }

    protected final void paintComponent(Graphics g) {
        super.paintComponent(g);
        
        // Both icons use one position worked out from the locked icon's size, 3 pixels in from the
        // right and bottom edges; e.g. a 16x16 icon in a 200x50 panel is drawn at (181, 31).
        int iconX = this.getWidth() - (panel.lockedIcon.getWidth(this) + 3);
        int iconY = this.getHeight() - (panel.lockedIcon.getHeight(this) + 3);
        
        if(panel.isLocked()) {
            g.drawImage(panel.lockedIcon, iconX, iconY, this);
        } else {
            g.drawImage(panel.unlockedIcon, iconX, iconY, this);
        }
        
    }

}
