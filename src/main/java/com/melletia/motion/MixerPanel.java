package com.melletia.motion;

import com.melletia.motion.scene.Dmx3Type;

import java.awt.FlowLayout;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;

import javax.swing.JPanel;

/**
 * The DMX mixer: a fader strip for each of the 99 channels of the selected program, showing the
 * level on the current frame unless moved by hand. It may show a thumbnail of the camera's live
 * view (LiveViewOverlay, liveView), whose place, width and visibility are kept in the DMX setup;
 * the program sets none.
 */
class MixerPanel extends JPanel {

	/**
	 * The least and the greatest width of the live-view thumbnail: the width its toolbar and text
	 * button take (LiveViewOverlay shows its label only beyond 264), and a 640-wide live-view
	 * frame (the cameras' live view) at its size.
	 */
	static final int MIN_WIDTH = 264;
	static final int MAX_WIDTH = 640;

	/** A thing painted over the mixer that can be moved: the live-view thumbnail. */
	interface Previewable {
		Rectangle getBounds();

		/** The bounds with the frame and the toolbar around them. */
		Rectangle getFrameBounds();

		void setPosition(int x, int y);

		void paint(Graphics2D g);

		void onFrame(BufferedImage image);
	}

	/** The DMX setup the mixer edits; commit tells the editor it changed. */
	class Project {
		Dmx3Type getSettings() {
			return editor.setup;
		}

		void commit() {
			editor.commitChanges();
		}
	}

	/** The video panel of a preview. */
	interface Controller {
		VideoPreviewPanel getVideoPanel();
	}

	/** The video preview whose frames the thumbnail shows, and what its actions work on. */
	interface Preview {
		Controller getController();

		ActionTarget getOverlayTarget();
	}

	/** What the live-view thumbnail works with: the DMX setup and the video preview. */
	class Model {
		final Project project = new Project();
		Preview preview;
	}

	final DmxEditor editor;
	/**
	 * One strip per channel. refresh reads the program's levels at the same index, so getLevels
	 * must return at least 99 values.
	 */
	final ChannelStrip[] strips = new ChannelStrip[99];
	/** Normal or live view (ModeRestoreTask puts the mode back after a refresh). */
	ViewMode viewMode = ViewMode.NORMAL;
	final Model model = new Model();
	/** The live-view thumbnail, the part of it under the mouse, and its button art (blank). */
	LiveViewOverlay liveView;
	LiveViewHitZone hoverZone;
	final BufferedImage statusIcon = DmxEditor.placeholder(97, 19);
	final BufferedImage toolbarImage = DmxEditor.placeholder(133, 28);

	MixerPanel(DmxEditor editor) {
		// Gaps of 1 pixel. FlowLayout wraps the strips onto further rows when the panel is
		// narrower than all 99.
		super(new FlowLayout(FlowLayout.LEFT, 1, 1));
		this.editor = editor;
		for (int i = 0; i < strips.length; i++) {
			strips[i] = new ChannelStrip(this, i);
			add(strips[i]);
		}
		// Runs only after every strip exists, since refresh writes into each one.
		refresh();
	}

	static Model getModel(MixerPanel panel) {
		return panel.model;
	}

	/** Strips can be moved while the DMX setup is not locked. */
	public boolean isActive() {
		return !editor.isLocked();
	}

	/** Shows the program's level on the current frame in every strip not moved by hand. */
	public void refresh() {
		double[] levels = editor.programs.getLevels(editor.selectedProgram, editor.getCurrentFrame());
		for (int i = 0; i < strips.length; i++) {
			// A strip moved by hand keeps its level until resetChannel(index, false) clears its
			// flag.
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
		// Only the level is read again. The flag stays set, so the next refresh still skips this
		// strip.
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
			// Only active strips count; a flagged strip that is not active cannot be reset.
			if (strip.isActive() && strip.isFlagged())
				return true;
		}
		return false;
	}
}
