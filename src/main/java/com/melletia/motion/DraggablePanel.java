package com.melletia.motion;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Panel of one dialogue track over the video preview (on its palette layer): it shows the track's
 * line at the take's current frame while open.
 */
class DraggablePanel extends JPanel {
	final StopMotionApp host;
	final int index;
	final JLabel line;
	Component anchor;
	/** The entry chosen by its buttons (ButtonActionListener, IndexedActionListener), or -1. */
	int selected = -1;

	DraggablePanel(StopMotionApp host, int index) {
		super(new BorderLayout());
		this.host = host;
		this.index = index;
		line = new JLabel(" ");
		line.setForeground(Theme.gray(220));
		line.setBorder(BorderFactory.createEmptyBorder(4, 8, 4, 8));
		add(line, BorderLayout.CENTER);
		setBackground(Theme.gray(40));
		setPreferredSize(new Dimension(320, 30));
		// Starts hidden until setOpen(true).
		setVisible(false);
	}

	/** The component the panel is placed over. */
	void setAnchor(Component anchor) {
		this.anchor = anchor;
	}

	void setOpen(boolean open) {
		if (open) {
			// The line is read once when opening, so the label does not follow later frame changes
			// while open.
			Take take = host.getSceneSession();
			String text = take.getDialogue(index, take.getCurrentFrame());
			// A null or empty line shows a single space so the label keeps one line of height.
			line.setText(text == null || text.length() == 0 ? " " : text);
		}
		setVisible(open);
	}

	void select(int index) {
		selected = index;
	}

	/**
	 * Same effect as select.
	 */
	void selectIndex(int index) {
		select(index);
	}

	/** Takes the panel off the layer it was added to. */
	void close() {
		// Does nothing when the panel is already off its layer.
		Container parent = getParent();
		if (parent != null) {
			parent.remove(this);
			parent.repaint();
		}
	}
}
