/*
 * Mouse listener that flips the audio editor's locked flag on a click. Unlocking first asks for
 * OK/Cancel and stops unless OK is chosen, while locking happens without a prompt.
 */
package com.melletia.motion.dialog;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JOptionPane;

import com.melletia.motion.StopMotionApp;

final class AudioLockToggleListener extends MouseAdapter {

    private AudioEditorPanel panel;
    
    AudioLockToggleListener(AudioEditorPanel editor) {
        super();
        this.panel = editor;
    }

    public final void mouseClicked(MouseEvent e) {
        // ask if I'm sure if the track is being unlocked
        if(panel.isLocked()) {
            // cancel unlocking
            int selectedIndex = JOptionPane.showConfirmDialog(
                    panel,
                    "Are you sure you want to unlock the audio track?",
                    "Unlock Audio - Confirm",
                    JOptionPane.OK_CANCEL_OPTION,
                    JOptionPane.INFORMATION_MESSAGE,
                    StopMotionApp.getAppIcon());

            // return unless the answer was ok
            if(selectedIndex != JOptionPane.OK_OPTION) return;
            
        }
        
        // Reached when locking, or when unlocking after OK; the repaint brings the new state to
        // the screen.
        panel.setLocked(!panel.isLocked());
        panel.repaint();
        
    }

}
