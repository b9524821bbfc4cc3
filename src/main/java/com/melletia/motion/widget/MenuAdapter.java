package com.melletia.motion.widget;

import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;

/**
 * An empty menu listener; subclasses override only the notifications they need (most of them
 * rebuild their menu in {@link #menuSelected}).
 */
public abstract class MenuAdapter implements MenuListener {

	/**
	 * Each notification is a no-op here.
	 */
	public void menuSelected(MenuEvent e) {
	}

	public void menuDeselected(MenuEvent e) {
	}

	public void menuCanceled(MenuEvent e) {
	}
}
