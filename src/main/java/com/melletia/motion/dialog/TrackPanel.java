package com.melletia.motion.dialog;

import com.melletia.motion.Theme;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.geom.Rectangle2D;

import javax.swing.JComponent;

/**
 * One dialogue track of the audio editor, drawn as a row of frame cells that hold the track's
 * breakdown (the dialogue written for each frame). The cell of the scrub position is marked.
 * Cells line up with the time ruler's grid: one grid step covers getPixelsPerFrame() frames.
 */
final class TrackPanel extends JComponent {

	/** Height of the row in pixels. */
	int height = 40;

	/** Frame of the scrub marker, or -1 when no marker is shown. */
	int scrollOffset = -1;

	private AudioEditorPanel editor;
	private int track;

	TrackPanel(AudioEditorPanel editor, int track) {
		this.editor = editor;
		this.track = track;
		setOpaque(true);
		setPreferredSize(new Dimension(100, height));
	}

	private double getScale() {
		return editor.timeRuler.gridSpacing;
	}

	/**
	 * Returns the scene frame of the cell under pixel x.
	 */
	public final int xForFrame(double x) {
		return editor.getStartFrame() + (int) (x / getScale()) * editor.getPixelsPerFrame();
	}

	/**
	 * Returns the cell of a scene frame, in this component's coordinates.
	 */
	public final Rectangle2D getFrameBounds(int frame) {
		double x = getScale() * (frame - editor.getStartFrame()) / editor.getPixelsPerFrame();
		return new Rectangle2D.Double(x, 0, getScale(), height);
	}

	/**
	 * Moves the scrub marker to a frame and scrolls it into view.
	 */
	public final void setScrollOffset(int frame) {
		scrollOffset = frame;
		Rectangle2D r = getFrameBounds(frame);
		scrollRectToVisible(r.getBounds());
		repaint();
	}

	/**
	 * Removes the scrub marker.
	 */
	public final void clear() {
		scrollOffset = -1;
		repaint();
	}

	/**
	 * Redraws the breakdown after the scene's dialogue or settings changed.
	 */
	public final void refresh() {
		setBackground(editor.getTrackColor(track));
		repaint();
	}

	protected final void paintComponent(Graphics g) {
		Graphics2D g2 = (Graphics2D) g;
		Rectangle clip = g2.getClipBounds();
		g2.setColor(editor.getTrackColor(track));
		g2.fill(clip);

		g2.setColor(Color.BLACK);
		g2.drawLine(clip.x, 0, clip.x + clip.width, 0);

		double gap = getScale();
		int first = Math.max(0, (int) (clip.getMinX() / gap));
		int pfps = editor.getPixelsPerFrame();
		g2.setFont(Theme.font11b);
		for (int i = first; i * gap <= clip.getMaxX(); i++) {
			int frame = editor.getStartFrame() + i * pfps;
			Rectangle2D r = getFrameBounds(frame);
			if (frame == scrollOffset) {
				g2.setColor(Theme.highlight);
				g2.fill(r);
			}
			// Lines are only drawn when the cells are far enough apart to be told apart.
			if (editor.timeRuler.gridVisible) {
				g2.setColor(Color.BLACK);
				g2.drawLine((int) r.getX(), 0, (int) r.getX(), height);
				// Without a project only the demo panel has dialogue to show.
				String text = (editor.project != null || editor instanceof DemoAudioPanel)
						? editor.getDialogue(track, frame) : null;
				if (text != null && text.length() > 0) {
					Rectangle save = g2.getClipBounds();
					g2.clip(r);
					g2.setColor(Theme.lightText);
					g2.drawString(text, (float) (r.getX() + 2), height - 5);
					g2.setClip(save);
				}
			}
		}
	}
}
