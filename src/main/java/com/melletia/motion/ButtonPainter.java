package com.melletia.motion;

import java.awt.Component;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

/**
 * The button panel of a drawing tool. Its buttons flip or stretch the selected shapes of the
 * canvas (SelectionApplyListener, recorded in the history under the button's name), reset the
 * tool's target (ResetListener), run a command and close (CommandActionListener) or just close
 * (CloseActionListener); PreviewRefreshListener redraws it when a property it shows changes.
 */
@SuppressWarnings("serial")
class ButtonPainter extends JPanel
{
	/** Where the panel's messages are shown. */
	interface MessageDisplay
	{
		void showMessage(String message);
	}

	/** The undo history the panel's changes are recorded in. */
	interface History
	{
		void record(String name);
	}

	final List<Shape2> shapes = new ArrayList<Shape2>();
	final Component canvas;
	MessageDisplay display;
	History history;
	ToolPanel.Switchable resetTarget;
	boolean active;

	ButtonPainter(Component canvas)
	{
		this.canvas = canvas;
	}

	/** Switches the panel's tool on or off; the panel shows only while it is on. */
	void setActive(boolean active)
	{
		// Field, visibility, then the reset target, in that order.
		this.active = active;
		setVisible(active);
		// resetTarget is optional.
		if (resetTarget != null)
			resetTarget.setActive(active);
	}

	/** Closes the panel. */
	void dismiss()
	{
		// Dismissing is the same as switching off and also deactivates the reset target.
		setActive(false);
	}

	void refresh()
	{
		// The canvas showing the shapes is repainted along with the panel.
		canvas.repaint();
		repaint();
	}
}
