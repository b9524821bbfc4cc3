/*
 * Swing action that, when fired, calls its editor panel's beginSelectionAt with zero, returning
 * the selection to the clip's start.
 */
package com.melletia.motion.audio;

import com.melletia.motion.dialog.AudioEditorPanel;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

public final class RewindAction extends AbstractAction {

	/**
	 * Set once at construction; must be non-null because actionPerformed calls it without a check.
	 */
	private AudioEditorPanel panel;
	
	public RewindAction(AudioEditorPanel panel) {
		this.panel = panel;
	}
	
	/* (non-Javadoc)
	 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
	 */
	public final void actionPerformed(ActionEvent arg0) {
		// reset position to beginning of clip
		panel.beginSelectionAt ( 0 );
	}
}
