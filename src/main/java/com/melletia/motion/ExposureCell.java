package com.melletia.motion;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

import javax.swing.JComponent;

/**
 * Written for TimelineCellRenderer: the exposure cell of a frame of the sheet (ControlPanel2).
 * One slot per pass of the take, drawn as the program's sheet draws them (dialog.PassMarkerStrip):
 * "C" for the current pass at the current frame, "X" for a pass that has the frame. The program
 * does not create one.
 */
@SuppressWarnings("serial")
class ExposureCell extends JComponent
{
	final ControlPanel2 owner;
	/** The frame the cell shows. */
	int frame;

	ExposureCell(ControlPanel2 owner)
	{
		this.owner = owner;
		setOpaque(true);
	}

	@Override
	protected void paintComponent(Graphics g)
	{
		((Graphics2D) g).setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
		g.setColor(getBackground());
		// Fills all but the bottom pixel row.
		g.fillRect(0, 0, getWidth(), getHeight() - 1);
		Take take = owner.take;
		// With no take, or with a take that has no passes, only the background is drawn.
		if (take == null)
		{
			return;
		}
		int passes = take.getScene().sizeOfPassArray();
		if (passes == 0)
		{
			return;
		}
		g.setColor(Color.BLACK);
		g.setFont(Theme.monoFont);
		// Slots start 2 px in, and the width is divided as an integer: width 100 with 3 passes
		// gives 33 px slots and dividers at x 35, 68 and 101.
		int slot = getWidth() / passes;
		int x = 2;
		for (int pass = 1; pass <= passes; pass++)
		{
			// Passes are numbered from 1. The "C" mark wins over "X", and only at the take's start
			// frame.
			if (take.getStartFrame() == frame && take.getCurrentPass() == pass)
				g.drawString("C", x + 3, getHeight() - 3);
			else if (take.hasFrame(frame, pass))
				g.drawString("X", x + 3, getHeight() - 3);
			x += slot;
			g.drawLine(x, 0, x, getHeight());
		}
	}
}
