/*
 * Draws the scene's face sets as a list of 50-pixel rows, each with a 40-pixel thumbnail from the
 * image cache, the file's display name, and refresh and remove icons at fixed x positions. Every
 * paint rebuilds rowBounds, the name-text rectangle of each row, which indexAt uses for hit
 * testing and the tooltip methods use to place and fill the tooltip. selectedIndex, hoveredAction,
 * pressed and showSelection are only read here, to underline the selected name and to brighten or
 * nudge the hovered icon.
 */
package com.melletia.motion;

import com.melletia.motion.scene.FaceSetType;
import com.melletia.motion.scene.SceneDocument;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.Stroke;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.ToolTipManager;

class FaceSetListPanel extends JComponent
{
	final Settings	owner;
	Color				textColor;
	Font				textFont;
	Color				buttonColor;
	Color				hoverColor;
	Color				activeButtonColor;
	/**
	 * The tooltip methods treat -1 as no selection.
	 */
	int					selectedIndex;
	FaceSetAction2			hoveredAction;
	boolean				pressed;
	boolean				showSelection;
	/**
	 * One rectangle per painted row in row order, so list indexes match face set indexes; empty
	 * until the first paint.
	 */
	List<Rectangle>		rowBounds;


	public FaceSetListPanel(final Settings controller)
	{
		super();

		owner = controller;

		Dimension size = new Dimension(430, 300);

		setPreferredSize(size);
		setMinimumSize(size);
		setSize(size);

		textColor = Theme.gray(220);
		textFont = Theme.createFont(Theme.fontName, 0, 14);
		rowBounds = new ArrayList<Rectangle>();
		buttonColor = Theme.gray(220);
		hoverColor = Theme.gray(150);
		activeButtonColor = Theme.gray(250);

		ToolTipManager.sharedInstance().registerComponent(this);

		addMouseListener(new FaceSetMouseListener(this, controller));

		addMouseMotionListener(new HoverMotionAdapter(this, controller));
	}


	public void unregisterTooltip( )
	{
		ToolTipManager.sharedInstance().unregisterComponent(this);
	}


	/**
	 * Shows the selected face set's file whenever the pointer is over any row's name text, not
	 * only the selected row's; otherwise uses the default tooltip.
	 */
	public String getToolTipText(MouseEvent event)
	{
		if ((selectedIndex != -1) && (indexAt(event.getPoint()) != -1))
		{
			FaceSetType faceSet = owner.getSceneModel().getScene().getFaceSetArray(selectedIndex);

			if (faceSet.getFile() != null)
			{
				return faceSet.getFile();
			}
		}

		return super.getToolTipText(event);
	}


	/**
	 * Places the tooltip 4 pixels left of and 5 below the selected name box; for row 1 the box
	 * starts at (56, 70) with height 20, giving (52, 95).
	 */
	public Point getToolTipLocation(MouseEvent event)
	{
		if ((selectedIndex != -1) && (indexAt(event.getPoint()) != -1))
		{
			Rectangle rect = rowBounds.get(selectedIndex);

			return new Point(rect.x - 4, rect.y + rect.height + 5);
		}

		return super.getToolTipLocation(event);
	}


	/**
	 * Integer division by the 50-pixel row height, so y 120 gives row 2; a result at or past the
	 * face set count gives -1.
	 */
	public int indexAtY(int y)
	{
		SceneDocument.Scene document = owner.getSceneModel().getScene();

		int index = y / 50;

		if (index < document.sizeOfFaceSetArray())
		{
			return index;
		}

		return -1;
	}


	/**
	 * Only the name text boxes from the last paint count, so a point over a thumbnail or an icon
	 * gives -1.
	 */
	public int indexAt(Point pos)
	{
		for (int i = 0; i < rowBounds.size(); i++)
		{
			Rectangle rect = rowBounds.get(i);

			if (rect.contains(pos))
			{
				return i;
			}

			if (GlobalFlags.altFlow)
			{
				break;
			}
		}

		return -1;
	}


	/**
	 * Open ranges 330 to 360 and 380 to 410 surround the icons drawn at x 335 and 385 with a few
	 * pixels of slack; y is not checked.
	 */
	public FaceSetAction2 actionAt(int x)
	{
		if ((x > 330) && (x < 360))
		{
			return FaceSetAction2.REFRESH;
		}

		if ((x > 380) && (x < 410))
		{
			return FaceSetAction2.REMOVE;
		}

		return null;
	}


	public void paintComponent(Graphics graphics)
	{
		Graphics2D g = (Graphics2D) graphics;
		g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
		g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);

		SceneDocument.Scene document = owner.getSceneModel().getScene();
		ImageCache cache = owner.getImageCache();

		// Cleared first so boxes from an earlier paint with more face sets do not linger.
		rowBounds.clear();

		FaceSetType[ ] array = document.getFaceSetArray();

		for (int i = 0; i < array.length; i++)
		{
			String fileName = ImageCache.displayName(array[i].getFile());

			// Row i spans y 50*i to 50*i+50; the separator lies on its bottom edge, and the black
			// 42-pixel box sits 4 pixels in with the thumbnail one pixel further in.
			int rowY = 0 + (i * 50);

			g.setColor(Theme.gray(100));
			g.drawLine(4, rowY + 50, getWidth() - 8, rowY + 50);

			g.setColor(Color.black);
			g.fillRect(4, rowY + 4, 42, 42);

			BufferedImage image = cache.getImage(fileName);
			if (image != null)
			{
				g.drawImage(image, 5, rowY + 5, 40, 40, null);
			}

			FontMetrics metrics = g.getFontMetrics();

			int width = metrics.stringWidth(fileName);

			g.setColor(textColor);
			g.setFont(textFont);
			g.drawString(fileName, 56, (rowY + 50) - 12);

			if (showSelection && (selectedIndex == i))
			{
				g.drawLine(56, (rowY + 50) - 10, 56 + width, (rowY + 50) - 10);
			}

			// The box runs from rowY+20 to rowY+40, around the text whose baseline is at rowY+38.
			rowBounds.add(new Rectangle(56, (rowY + 50) - 30, width, 20));

			// Only the selected row reacts to hover; its hovered icon turns brighter and drops one
			// pixel while pressed.
			boolean refreshHover = (selectedIndex == i) && (hoveredAction == FaceSetAction2.REFRESH);
			boolean removeHover = (selectedIndex == i) && (hoveredAction == FaceSetAction2.REMOVE);

			g.setColor(refreshHover ? activeButtonColor : buttonColor);
			drawRefreshIcon(g, 335, 0 + (rowY + 15) + ((refreshHover && pressed) ? 1 : 0));

			g.setColor(removeHover ? activeButtonColor : buttonColor);
			drawRemoveIcon(g, 385, 0 + (rowY + 16) + ((removeHover && pressed) ? 1 : 0));

			if (GlobalFlags.altFlow)
			{
				break;
			}
		}
	}


	/**
	 * An 18-pixel arc starting at 10 degrees and sweeping 290 degrees leaves a gap on the right
	 * side; the caller's stroke is restored at the end.
	 */
	void drawRefreshIcon(Graphics2D g, int x, int y)
	{
		Stroke oldStroke = g.getStroke();

		g.setStroke(new BasicStroke(3f, BasicStroke.CAP_ROUND, BasicStroke.JOIN_MITER));

		g.drawArc(x, y, 18, 18, 10, 290);

		g.setStroke(new BasicStroke(2f, BasicStroke.CAP_SQUARE, BasicStroke.JOIN_MITER));

		// arrow head at the open end of the arc
		g.drawPolygon(
		 new int[] { x + (18 - 1), x + ((18 + 3) - 1), x + ((18 - 3) - 1) },
		 new int[] { y + 1 + (18 / 2), y + 1 + (18 / 2) - 3, y + 1 + (18 / 2) - 3 },
		 3);

		g.setStroke(oldStroke);
	}


	/**
	 * Two diagonals across a 16-pixel square at (x, y) form an X; the caller's stroke is restored
	 * at the end.
	 */
	void drawRemoveIcon(Graphics2D g, int x, int y)
	{
		Stroke oldStroke = g.getStroke();

		g.setStroke(new BasicStroke(3f, BasicStroke.CAP_ROUND, BasicStroke.JOIN_MITER));

		g.drawLine(x, y, x + 16, y + 16);
		g.drawLine(x + 16, y, x, y + 16);

		g.setStroke(oldStroke);
	}
}
