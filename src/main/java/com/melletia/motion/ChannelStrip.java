package com.melletia.motion;

import com.melletia.motion.scene.DmxChannelType;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JComponent;

/**
 * One channel of the DMX mixer: a fader showing the channel's level. Dragging the fader sets a
 * live level and flags the strip until it is reset to the program; a click selects it.
 */
class ChannelStrip extends JComponent {

	final MixerPanel panel;
	final int index;
	boolean selected;
	boolean flagged;
	double level;

	ChannelStrip(MixerPanel panel, int index) {
		this.panel = panel;
		this.index = index;
		setPreferredSize(new Dimension(14, 100));
		MouseAdapter fader = new MouseAdapter() {
			@Override
			public void mousePressed(MouseEvent e) {
				// A press without shift toggles the selection; with shift it always selects.
				selected = !selected || e.isShiftDown();
				repaint();
			}

			@Override
			public void mouseDragged(MouseEvent e) {
				// A drag does nothing unless this strip has a channel in the selected program and
				// the panel is active.
				if (!isActive() || !ChannelStrip.this.panel.isActive())
					return;
				// The top maps to 1 and the bottom to 0, clamped; y 25 in a strip 100 high gives
				// 0.75. Math.max(1, ...) avoids a division by zero before layout.
				level = Math.max(0, Math.min(1, 1 - e.getY() / (double) Math.max(1, getHeight())));
				flagged = true;
				repaint();
			}
		};
		addMouseListener(fader);
		addMouseMotionListener(fader);
	}

	/**
	 * Null when index is past the selected program's channels.
	 */
	DmxChannelType channel() {
		DmxChannelType[] channels = panel.editor.programs.getChannels(panel.editor.selectedProgram, true);
		return index < channels.length ? channels[index] : null;
	}

	/** A channel of the selected program. */
	public boolean isActive() {
		return channel() != null;
	}

	public boolean isSelected() {
		return selected;
	}

	/** Moved by hand away from the program. */
	public boolean isFlagged() {
		return flagged;
	}

	public boolean isBadgeShown() {
		DmxChannelType c = channel();
		return c != null && c.getShowBadge();
	}

	/** Opens or closes the channel's badge on the light plot. */
	public void setExpanded2(boolean expanded) {
		DmxChannelType c = channel();
		// Commits only when the state actually changes.
		if (c != null && c.getExpanded() != expanded) {
			c.setExpanded(expanded);
			panel.editor.commitChanges();
		}
	}

	@Override
	protected void paintComponent(Graphics g) {
		g.setColor(selected ? new Color(47, 59, 73) : Theme.gray(40));
		g.fillRect(0, 0, getWidth(), getHeight());
		if (!isActive())
			return;
		// Fills from the bottom: level 0.75 of a height of 100 is 75 pixels. A flagged strip is
		// drawn yellow instead of in its channel colour.
		int h = (int) Math.round(level * getHeight());
		g.setColor(flagged ? new Color(255, 224, 18) : panel.editor.getChannelColor(index));
		g.fillRect(2, getHeight() - h, getWidth() - 4, h);
	}
}
