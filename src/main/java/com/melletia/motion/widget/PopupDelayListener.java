package com.melletia.motion.widget;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.AbstractButton;
import javax.swing.JPopupMenu;

import com.melletia.motion.StopMotionApp;
import com.melletia.motion.SwingTimerTask;

/**
 * Opens a popup menu under a button when the button is held down for a moment; a short click
 * stays an ordinary click.
 */
public class PopupDelayListener extends MouseAdapter implements Runnable {

	/** How long the button must be held before the menu opens, in milliseconds. */
	private static final long DELAY = 500;

	private StopMotionApp app;
	private AbstractButton button;
	private JPopupMenu popup;
	private SwingTimerTask pending;

	public PopupDelayListener(StopMotionApp app, AbstractButton button, JPopupMenu popup) {
		this.app = app;
		this.button = button;
		this.popup = popup;
	}

	public void mousePressed(MouseEvent e) {
		if (!button.isEnabled()) {
			return;
		}
		cancel();
		pending = app.scheduleSwing(this, DELAY);
	}

	public void mouseReleased(MouseEvent e) {
		cancel();
	}

	public void mouseExited(MouseEvent e) {
		cancel();
	}

	/** Runs on the Swing thread once the delay has passed with the button still held. */
	public void run() {
		pending = null;
		if (button.isShowing() && button.getModel().isPressed()) {
			// the held press opens the menu instead of toggling the button
			button.getModel().setArmed(false);
			button.getModel().setPressed(false);
			popup.show(button, 0, button.getHeight());
		}
	}

	private void cancel() {
		if (pending != null) {
			pending.cancel();
			pending = null;
		}
	}
}
