package com.melletia.motion.widget;

import java.awt.Component;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * Moves the focus on from a component when Enter is pressed in it, which ends an edit in a text
 * field or table cell.
 */
public class EnterFocusListener extends KeyAdapter {

	private Component component;

	public EnterFocusListener(Component component) {
		this.component = component;
	}

	/**
	 * transferFocus moves to the next component in focus order. The Enter event is not consumed,
	 * so other listeners still see it.
	 */
	public void keyPressed(KeyEvent e) {
		if (e.getKeyCode() == KeyEvent.VK_ENTER) {
			component.transferFocus();
		}
	}
}
