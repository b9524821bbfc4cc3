package com.melletia.motion;

import java.awt.BorderLayout;
import java.awt.Point;

import javax.swing.BorderFactory;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.SwingUtilities;

/**
 * A window showing the progress of a long job: a bar, and a status line that counts the steps
 * done unless the job gave a text of its own. The window opens where the last one was left.
 */
class MainWindow2 extends JFrame
{
	/** Where the last progress window was moved to, or null. */
	private static Point savedLocation;

	final JProgressBar progressBar = new JProgressBar(0, 100);
	final JLabel statusLabel = new JLabel(" ");

	/** Steps done, and the number of steps (0 when unknown). */
	int current;
	int total;

	/** Set when the job's own text is shown instead of the count. */
	boolean hasFixedText;

	MainWindow2(String title, int total)
	{
		super(title);
		this.total = total;
		JPanel content = new JPanel(new BorderLayout(0, 6));
		content.setBorder(BorderFactory.createEmptyBorder(12, 12, 12, 12));
		content.add(statusLabel, BorderLayout.NORTH);
		content.add(progressBar, BorderLayout.CENTER);
		setContentPane(content);
		pack();
		// Widens the packed size to at least 300 pixels; the height stays as packed.
		setSize(Math.max(getWidth(), 300), getHeight());
		if (savedLocation != null)
			setLocation(savedLocation);
		else
			setLocationRelativeTo(null);
		addComponentListener(new ComponentMoveListener(this));
	}

	/** Shows the job's own text, or the step count again when null. */
	void setStatusText(String text)
	{
		hasFixedText = text != null;
		// A null text switches back to the step count, using the current and total values as they
		// are now.
		statusLabel.setText(text != null ? text : getStatusText());
	}

	/** The steps done; may be called from any thread. */
	void setProgress(int value)
	{
		// The label and bar are only changed in the posted task on the event thread, so a worker
		// thread can call this directly.
		SwingUtilities.invokeLater(new ProgressUpdateTask(this, value));
	}

	String getStatusText()
	{
		// For example, "3 / 10" for 3 of 10 steps, or just "3" when total is 0 or less.
		return total > 0 ? current + " / " + total : String.valueOf(current);
	}

	static void saveLocation(Point location)
	{
		// Keeps a copy, so later changes to the caller's Point do not move the saved location.
		savedLocation = location == null ? null : new Point(location);
	}
}
