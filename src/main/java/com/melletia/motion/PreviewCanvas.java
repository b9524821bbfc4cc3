package com.melletia.motion;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Rectangle;

import javax.swing.JComponent;
import javax.swing.JMenu;

/**
 * A preview canvas with a menu button (MenuOpenListener), a control button that runs its
 * pending action (ControlActionListener), an outline of the selected region that goes when the
 * window loses focus (FocusClearListener) and a hint shown while Alt is held (AltKeyTracker).
 */
class PreviewCanvas extends JComponent {

	/** The button the popup menu opens under. */
	final JComponent anchor;
	/** Holds the popup menu's items. */
	final JMenu menuSource = new JMenu();
	/** What the control button does. */
	PendingAction handler;
	/**
	 * Region outlined by paintComponent, in component coordinates. Null draws nothing.
	 */
	Rectangle selection;
	boolean altDown;

	PreviewCanvas(JComponent anchor) {
		this.anchor = anchor;
	}

	@Override
	protected void paintComponent(Graphics g) {
		if (selection != null) {
			// The outline turns orange while Alt is held, so the hint state shows on the outline
			// itself.
			g.setColor(altDown ? Color.ORANGE : Color.WHITE);
			g.drawRect(selection.x, selection.y, selection.width, selection.height);
		}
	}
}
