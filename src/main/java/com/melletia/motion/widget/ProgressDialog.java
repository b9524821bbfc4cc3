package com.melletia.motion.widget;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;

import com.melletia.motion.StopMotionApp;

/**
 * A small non-modal dialog over the animation window: a message, a progress bar and a Cancel
 * button. It shows as soon as it is created. Worker threads report through
 * {@link #updateProgress}, wait through {@link #waitWithCountdown} and stop when
 * {@link #isCancelled} turns true.
 */
public class ProgressDialog extends JDialog {

	private final JLabel messageLabel;
	private final JLabel countdownLabel;
	private final JProgressBar progressBar;
	private volatile boolean cancelled;

	/**
	 * Creates and shows a dialog with an indeterminate progress bar.
	 */
	public ProgressDialog(StopMotionApp app, String title, String message) {
		this(app, title, message, 0);
	}

	/**
	 * Creates and shows a dialog whose progress bar counts to the given number of steps (an
	 * indeterminate bar when it is 0 or less).
	 */
	public ProgressDialog(StopMotionApp app, String title, String message, int steps) {
		super(app.getAnimationWindow(), title, false);
		setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
		addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				cancel();
			}
		});

		messageLabel = new JLabel(message);
		countdownLabel = new JLabel(" ");
		progressBar = new JProgressBar(0, Math.max(1, steps));
		progressBar.setIndeterminate(steps <= 0);
		progressBar.setStringPainted(steps > 0);
		progressBar.setPreferredSize(new Dimension(260, progressBar.getPreferredSize().height));

		JButton cancelButton = new JButton("Cancel");
		cancelButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				cancel();
			}
		});

		JPanel panel = new JPanel(new BorderLayout(0, 8));
		panel.setBorder(BorderFactory.createEmptyBorder(12, 12, 12, 12));
		Box labels = new Box(BoxLayout.Y_AXIS);
		labels.add(messageLabel);
		labels.add(countdownLabel);
		panel.add(labels, BorderLayout.NORTH);
		panel.add(progressBar, BorderLayout.CENTER);
		JPanel buttons = new JPanel(new BorderLayout());
		buttons.setOpaque(false);
		buttons.add(cancelButton, BorderLayout.EAST);
		panel.add(buttons, BorderLayout.SOUTH);
		setContentPane(panel);

		pack();
		setResizable(false);
		setLocationRelativeTo(getOwner());
		setVisible(true);
	}

	/** Replaces the message; may be called from any thread. */
	public void setMessage(final String message) {
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				messageLabel.setText(message);
			}
		});
	}

	/** Shows that the given number of steps are done; may be called from any thread. */
	public void updateProgress(final int done) {
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				progressBar.setValue(done);
			}
		});
	}

	/** True once the user has pressed Cancel or closed the dialog. */
	public boolean isCancelled() {
		return cancelled;
	}

	/**
	 * Waits on the calling (worker) thread for the given time, returning early when the dialog is
	 * cancelled. With {@code showCountdown} the remaining seconds are shown under the message.
	 */
	public void waitWithCountdown(long millis, boolean showCountdown) {
		long end = System.currentTimeMillis() + millis;
		long left;
		while (!cancelled && (left = end - System.currentTimeMillis()) > 0) {
			if (showCountdown) {
				setCountdown(((left + 999) / 1000) + " s");
			}
			try {
				Thread.sleep(Math.min(left, 100));
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
				break;
			}
		}
		if (showCountdown) {
			setCountdown(" ");
		}
	}

	private void setCountdown(final String text) {
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				countdownLabel.setText(text);
			}
		});
	}

	private void cancel() {
		cancelled = true;
		setVisible(false);
	}
}
