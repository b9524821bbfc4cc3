package com.melletia.motion;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * The context menu item of the badge canvas: selects all the badges shown.
 */
@SuppressWarnings("serial")
class BadgeMenuAction extends AbstractAction
{
	final BadgeEditorContext editor;
	final Settings owner;

	BadgeMenuAction(BadgeEditorContext editor, Settings owner)
	{
		super("Select All");
		this.editor = editor;
		this.owner = owner;
	}

	public void actionPerformed(ActionEvent e)
	{
		// Selects whatever badgeBounds holds, which is only the badges drawn by the canvas's last
		// paint.
		BadgePanel canvas = editor.canvas;
		canvas.highlightedBadges.addAll(canvas.badgeBounds.keySet());
		canvas.repaint();
	}
}
