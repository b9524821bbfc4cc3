/*
 * Fixed 126x400 side panel that paints one header row for each track item of the host Divider and
 * maps points to clickable regions inside them. paint draws the visible items and then the host's
 * current item on top. drawItem lays out a stripe, the label and a size toggle, and for expanded
 * dialog items it adds a menu icon and a column of slot icons. hitArea computes the clickable
 * rectangles with the same offsets that drawItem uses. selectedItem and pressedPart decide which
 * icons are drawn in their pressed form.
 */
package com.melletia.motion;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.RenderingHints;

import javax.swing.JComponent;
import javax.swing.JPopupMenu;

class TrackPanel extends JComponent {

	Color backgroundColor;

	Color borderColor;

	Color textColor;

	Font font;

	int margin = 1;

	TrackItem selectedItem;

	HitPart pressedPart;

	final Divider host;

	public TrackPanel(Divider host) {
		super();
		this.host = host;
		backgroundColor = Theme.gray(96);
		borderColor = Theme.gray(76);
		textColor = Theme.gray(224);
		font = Theme.font(Theme.fontFamily, Font.PLAIN, 13);
		// Giving the size, preferred, minimum and maximum size the same dimension keeps layout
		// managers from resizing the panel.
		Dimension d = new Dimension(126, 400);
		setSize(d);
		setPreferredSize(d);
		setMinimumSize(d);
		setMaximumSize(d);
		selectedItem = null;
		pressedPart = null;
		this.addMouseListener(new TrackMouseAdapter(this, host));
		this.addMouseMotionListener(new HoverHandler(this, host));
	}

	/**
	 * One entry per track type, each built by the host for the given item.
	 */
	protected JPopupMenu buildMenu(TrackItem ti) {
		JPopupMenu menu = new JPopupMenu();
		menu.add(host.menuItem(ti, TrackType.DIALOG));
		menu.add(host.menuItem(ti, TrackType.PHONETIC));
		menu.add(host.menuItem(ti, TrackType.MOUTH));
		menu.add(host.menuItem(ti, TrackType.EYE));
		return menu;
	}

	/**
	 * Returns an empty rectangle for a null item or for any part that has no region in the item's
	 * current state, so callers can test for a width above 0.
	 */
	public Rectangle hitArea(TrackItem t, HitPart part) {
		if (t == null) {
			return new Rectangle(0, 0, 0, 0);
		} else if (part == HitPart.SIZE_TOGGLE) {
			// Toggle sits at x 7 and is 15 px square, 2 px below the item top when FULL and 1 px
			// below it otherwise.
			return new Rectangle(0x7, t.bounds().y + (t.state() == DisplayState.FULL ? 0x2 : 0x1), 0xf, 0xf);
		} else if (t.kind() == TrackType.DIALOG) {
			if (part == HitPart.MENU && t.state() == DisplayState.FULL) {
				// Menu region is 19x9, placed 43 px from the right edge; at a width of 126 that is
				// x 83, 4 px below the item top.
				return new Rectangle(t.bounds().width - 0x2b, t.bounds().y + 0x4, 0x13, 0x9);
			} else if (part == HitPart.TOGGLE_MOUTH && t.showMouth) {
				int y = t.bounds().y;
				int x = 0x6b;
				// Moves down one 17 px row for each dialog or phonetic slot shown above, matching
				// the icon stacking in drawItem; the box is 16x12 and starts 2 px left of the icon
				// column at 107.
				if (t.showDialog) y += 0x11;
				if (t.showPhonetic) y += 0x11;
				return new Rectangle(x - 0x2, y + 0x2, 0x10, 0xc);
			}
		}
		return new Rectangle(0, 0, 0, 0);
	}

	public void paint(Graphics g) {
		boolean simpleMode = GlobalFlags.simpleMode;
		Graphics2D g2 = (Graphics2D) g;
		g2.setColor(Divider.BACKGROUND);
		g2.fillRect(0, 0, getWidth(), getHeight());
		g2.setFont(font);
		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		g2.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
		for (TrackItem item : host.items()) {
			// Leaves out the current item here, along with items in the NONE state.
			if (item != host.current && item.state() != DisplayState.NONE)
				drawItem(g2, item);
			// In simple mode the loop stops after the first item in host.items() has been
			// considered.
			if (simpleMode) break;
		}
		// the current item is painted last so it stays on top
		if (host.current != null) {
			drawItem(g2, host.current);
		}
		// Closes the panel's right edge with a line in the background colour.
		g2.setColor(Divider.BACKGROUND);
		int x = getWidth() - 1;
		g2.drawLine(x, 0, x, getHeight() - 1);
	}

	protected void drawItem(Graphics2D g2, TrackItem item) {
		String text = item.label();
		// Label width including the margin-based letter spacing, used to right-align the text.
		int width = ImageUtil.measureSpacedWidth(g2, text, margin);
		int y = item.bounds().y;
		int height = item.bounds().height;
		boolean min = item.state() == DisplayState.MIN;
		// Baseline sits 3 px above the item's bottom edge.
		int baseline = y + height - 0x3;

		// stripe
		g2.setColor(borderColor);
		g2.fillRect(0x2, y, 0x2, height);
		g2.setColor(backgroundColor);
		g2.fillRect(0x4, y, getWidth() - 0x4, height);

		// text
		g2.setColor(item.kind() == TrackType.DIALOG ? host.dialogColor : textColor);
		// Right-aligned with a 6 px gap, so a width of 126 and a 40 px label give x 80; expanded
		// dialog labels start at 12 instead.
		int x = getWidth() - width - 0x6;
		if (item.kind() == TrackType.DIALOG && !min) {
			x = 0xc;
		}
		ImageUtil.drawSpacedString(g2, text, x, baseline, margin);

		// size toggle
		Rectangle r = hitArea(item, HitPart.SIZE_TOGGLE);
		if (r.width > 0) {
			boolean pressed = selectedItem == item
					&& pressedPart == HitPart.SIZE_TOGGLE;
			// Collapse icon for FULL items and expand icon otherwise, each in its pressed form
			// while this item's toggle is the pressed part.
			g2.drawImage(item.state() == DisplayState.FULL ? (pressed
					? host.collapsePressedIcon : host.collapseIcon) : (pressed ? host.expandPressedIcon : host.expandIcon),
					r.x + 0x1, r.y + 0x1, null);
		}

		if (item.kind() == TrackType.DIALOG && !min) {
			// options menu
			r = hitArea(item, HitPart.MENU);
			g2.drawImage(host.menuIcon, r.x + 0x1, r.y + 0x1, null);

			// Slot icons stack at x 107 from the item top, and each slot shown moves the next one
			// down by 17 px.
			int ys = y;
			int xs = 0x6b;
			int slotCount = 0x0;

			if (item.showDialog) {
				slotCount++;
				g2.drawImage(host.dialogIcon, xs, ys + 0x2, null);
				ys += 0x11;
			}

			if (item.showPhonetic) {
				slotCount++;
				g2.drawImage(host.phoneticIcon, xs, ys + 0x4, null);
				ys += 0x11;
			}

			if (item.showMouth && (!min || slotCount < 0x2)) {
				slotCount++;
				// The mouth slot takes 79 px when it is expanded, and otherwise 17 px like the
				// other rows.
				int spacing = min || item.mouthCollapsed ? 0x11 : 0x4f;
				g2.drawImage(host.mouthIcon, xs - 0x1, ys + 0x3, null);
				ys += spacing;
			}

			if (item.showEye && (!min || slotCount < 0x2)) {
				int spacing = 0x11;
				g2.drawImage(host.eyeIcon, xs - 0x1, ys + 0x3, null);
				ys += spacing;
			}

			g2.setColor(Divider.BACKGROUND);
			// Draws a 2 px separator in the background colour, 23 px from the right edge.
			g2.fillRect(getWidth() - 0x17, y, 0x2, height);
		}
	}
}
