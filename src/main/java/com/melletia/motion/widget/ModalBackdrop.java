package com.melletia.motion.widget;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Window;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JWindow;

/**
 * A plain dark window that sits behind a dialog and shows along its right edge, marking the
 * dialog out from the windows beneath it. It appears and follows the dialog while the dialog is
 * shown; the dialog's owner hides and disposes it.
 */
public final class ModalBackdrop {

	/** How far the backdrop reaches past the dialog's right edge. */
	private static final int REACH = 13;

	/** How far the backdrop reaches under the dialog. */
	private static final int OVERLAP = 11;

	/** Vertical inset of the backdrop at the top and bottom of the dialog. */
	private static final int INSET = 20;

	private static final Color COLOR = new Color(40, 40, 40);

	private ModalBackdrop() {
	}

	/**
	 * Creates the backdrop window of the dialog. It is not shown until the dialog is.
	 */
	public static JWindow create(final JDialog dialog) {
		Window owner = dialog.getOwner();
		// The backdrop belongs to the dialog's owner, not to the dialog.
		final JWindow backdrop = new JWindow(owner);
		JPanel panel = new JPanel();
		panel.setBackground(COLOR);
		backdrop.setContentPane(panel);
		// Not focusable, so showing the backdrop never takes focus from the dialog.
		backdrop.setFocusableWindowState(false);

		dialog.addComponentListener(new ComponentAdapter() {
			public void componentShown(ComponentEvent e) {
				place(dialog, backdrop);
				backdrop.setVisible(true);
				// The dialog is raised again so it stays above its backdrop.
				dialog.toFront();
			}

			public void componentResized(ComponentEvent e) {
				place(dialog, backdrop);
			}

			public void componentMoved(ComponentEvent e) {
				place(dialog, backdrop);
			}

			// The backdrop is only hidden here. Disposing of it is left to the dialog's owner.
			public void componentHidden(ComponentEvent e) {
				backdrop.setVisible(false);
			}
		});
		return backdrop;
	}

	/** Sizes the backdrop to the dialog and puts it just inside the dialog's right edge. */
	private static void place(JDialog dialog, JWindow backdrop) {
		Dimension size = dialog.getSize();
		// The backdrop is 24 pixels wide (11 under the dialog plus 13 showing). Its height is the
		// dialog's minus 40, at least 20: a 300-high dialog gets 260.
		backdrop.setSize(OVERLAP + REACH, Math.max(INSET, size.height - 2 * INSET));
		Point loc = dialog.getLocation();
		// Eleven pixels in from the dialog's right edge and centred vertically. A 300-high dialog
		// puts it at (300 - 260) / 2 = 20 below the dialog's top.
		backdrop.setLocation(loc.x + size.width - OVERLAP, loc.y + (size.height - backdrop.getHeight()) / 2);
	}
}
