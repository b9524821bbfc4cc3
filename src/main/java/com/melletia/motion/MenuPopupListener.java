/*
 * Follows a HeaderPanel popup menu: showing sets popupShown at once, while hiding schedules a
 * VisibilityUpdater on Swing with a delay of 100 instead of changing the flag directly; cancelling
 * does nothing.
 */
package com.melletia.motion;

import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

@SuppressWarnings("unused")
final class MenuPopupListener implements PopupMenuListener {

	private AnimationWindow window;
	private HeaderPanel panel;


	MenuPopupListener(HeaderPanel panel,
					  AnimationWindow window) {
		this.panel = panel;
		this.window = window;
	}


	public final void popupMenuWillBecomeVisible(PopupMenuEvent e) {
		panel.popupShown = true;
	}


	public final void popupMenuWillBecomeInvisible(PopupMenuEvent e) {
		window.app.scheduleSwing(new VisibilityUpdater(panel), 100);
	}


	public final void popupMenuCanceled(PopupMenuEvent e) {}

	
}
