/*
 * A 16 by 13 lock toggle for one channel of the owner's selected program. The locked state lives
 * on that channel, and this component only reads and writes it there. handleClick ignores inactive
 * channels and calls prepareEdit before changing anything. A plain click flips this channel's lock
 * and copies the new state to every selected active channel. A shift click locks every active
 * channel between this one and the outermost already-locked active channels.
 */
package com.melletia.motion;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.MouseEvent;

import javax.swing.JComponent;

class TrackLockButton extends JComponent {
	int index;
	final DmxEditor owner;
	/**
	 * Tooltip localization key, computed once in the static block.
	 */
	private static final String TOOLTIP_KEY;

	static {
		char[] chars = "".toCharArray();
		for (int i = 0, n = chars.length; i < n; i++) {
			switch (i % 5) {
			case 0:
				chars[i] ^= 51;
				break;
			case 1:
				chars[i] ^= 32;
				break;
			case 2:
				chars[i] ^= 73;
				break;
			case 3:
				chars[i] ^= 121;
				break;
			default:
				chars[i] ^= 20;
			}
		}
		TOOLTIP_KEY = new String(chars).intern();
	}
	
	public TrackLockButton(DmxEditor owner, int index) {
		this.owner = owner;
		this.index = index;
		
		Dimension size = new Dimension(16, 13);
		setSize(size);
		setPreferredSize(size);
		addMouseListener(new ClickListener(owner, index, true));
		addMouseListener(new LockButtonMouseListener(this, owner));
		setToolTipText(Localizer.get(TOOLTIP_KEY)); 
	}

	public void handleClick(MouseEvent event) {
		if (!this.owner.isChannelActive(index)) {
			return;
		}

		this.owner.prepareEdit();
		if (event.isShiftDown()) {
			// For example, with channels 2 and 7 locked and active, shift-clicking channel 4 locks
			// 2 through 7; inactive channels in that range are left unchanged.
			int firstIndex = index;
			int lastIndex = index;
			for (int i = 0; i < this.owner.lockButtons.length; i++) {
				if (this.owner.lockButtons[i].isLocked() && this.owner.isChannelActive(i)) {
					firstIndex = Math.min(firstIndex, i);
					lastIndex = Math.max(lastIndex, i);
				}
				if (DmxEditor.flag) {
					break;
				}
			}

			for (int i = firstIndex; i <= lastIndex; i++) {
				if (this.owner.isChannelActive(i)) {
					this.owner.lockButtons[i].setLocked2(true);
				}
				if (DmxEditor.flag) {
					break;
				}
			}
			if (!DmxEditor.flag) {
				this.owner.trackPanel.repaint();
				return;
			}
		}

		// Toggles this channel, then copies its new state to each selected active channel,
		// including this one again if it is selected.
		setLocked2(!isLocked());
		boolean locked = isLocked();
		for (int i = 0; i < this.owner.lockButtons.length; i++) {
			if (this.owner.isChannelSelected(i)) {
				if (this.owner.isChannelActive(i)) {
					this.owner.lockButtons[i].setLocked2(locked);
				}
			}
			if (DmxEditor.flag) {
				break;
			}
		}
		this.owner.trackPanel.repaint();
	}

	public boolean isLocked() {
		// Reads through the owner's currently selected program each time, so the button follows
		// program changes without being rebuilt.
		return this.owner.programs.getChannels(this.owner.selectedProgram, false)[index].getLocked();
	}

	public void setLocked2(boolean locked) {
		this.owner.programs.getChannels(this.owner.selectedProgram, false)[index].setLocked(locked);
		// Each change also repaints the owner's header panel.
		this.owner.headerPanel.repaint();
	}

	@Override
	public void paintComponent(Graphics graphics) {
		graphics.drawImage(this.owner.lockButtonBackground, 0, 0, null); 
		if (isLocked()) {
			graphics.drawImage(this.owner.lockIcon, 4, 1, null);
		} 
	}
}
