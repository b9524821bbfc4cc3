package com.melletia.motion;

import java.awt.FlowLayout;

import javax.swing.JPanel;

/**
 * The DMX mixer: a fader strip for each of the 99 channels of the selected program, showing the
 * level on the current frame unless moved by hand.
 */
class MixerPanel extends JPanel {

	final DmxEditor editor;
	final ChannelStrip[] strips = new ChannelStrip[99];
	/** Normal or live view (ModeRestoreTask puts the mode back after a refresh). */
	ViewMode viewMode = ViewMode.NORMAL;

	MixerPanel(DmxEditor editor) {
		super(new FlowLayout(FlowLayout.LEFT, 1, 1));
		this.editor = editor;
		for (int i = 0; i < strips.length; i++) {
			strips[i] = new ChannelStrip(this, i);
			add(strips[i]);
		}
		refresh();
	}

	/** Strips can be moved while the DMX setup is not locked. */
	public boolean isActive() {
		return !editor.isLocked();
	}

	/** Shows the program's level on the current frame in every strip not moved by hand. */
	public void refresh() {
		double[] levels = editor.programs.getLevels(editor.selectedProgram, editor.getCurrentFrame());
		for (int i = 0; i < strips.length; i++) {
			if (!strips[i].flagged)
				strips[i].level = levels[i];
		}
		repaint();
	}

	/**
	 * Puts a strip back to the program: the level on the current frame (<code>level</code>
	 * true), or the strip's flag (false).
	 */
	public void resetChannel(int index, boolean level) {
		if (level)
			strips[index].level = editor.programs.getLevels(editor.selectedProgram, editor.getCurrentFrame())[index];
		else
			strips[index].flagged = false;
		strips[index].repaint();
	}

	/** Switches between the normal and the live view. */
	public void setViewMode(ViewMode mode) {
		viewMode = mode;
		repaint();
	}

	/** Some strip was moved by hand. */
	public boolean canReset() {
		for (ChannelStrip strip : strips) {
			if (strip.isActive() && strip.isFlagged())
				return true;
		}
		return false;
	}
}
