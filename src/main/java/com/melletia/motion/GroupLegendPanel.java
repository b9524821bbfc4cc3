/*
 * A 14-pixel-high strip that lays out each group of the editor's setup as a coloured label from
 * left to right and outlines the groups the editor reports as active. Painting rebuilds
 * groupBounds, and groupIndexAt uses it to map a point to a group index, so hit tests reflect the
 * last paint. The mouse listeners receive the editor, and redispatch lets them repost an event to
 * the parent container.
 */
package com.melletia.motion;

import com.melletia.motion.scene.DmxGroupType;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.Toolkit;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;
import javax.swing.SwingUtilities;

class GroupLegendPanel extends JPanel
{
	final DmxEditor timeline;
	/**
	 * Label rectangles in group order, filled by paintComponent; empty until the first paint.
	 */
	List<Rectangle> groupBounds = new ArrayList<Rectangle>();
	Font labelFont;
	/**
	 * padding is the space on each side of a label's text, and gap is the space between adjacent
	 * labels.
	 */
	int padding, gap;
	/**
	 * Label text used for a group whose name is null.
	 */
	private static final String defaultName = u("");

	/** Decodes an obfuscated string constant. */
	private static String u(String s)
	{
		// XORs each character with one of five keys picked by its position modulo 5, then interns
		// the result.
		char[] cs = s.toCharArray();
		for (int i = 0; i < cs.length; i++)
		{
			int key;
			switch (i % 5)
			{
				case 0: key = 35; break;
				case 1: key = 96; break;
				case 2: key = 76; break;
				case 3: key = 3; break;
				default: key = 14; break;
			}
			cs[i] = (char) (cs[i] ^ key);
		}
		return new String(cs).intern();
	}

	public GroupLegendPanel(DmxEditor timeline)
	{
		this.timeline = timeline;
		labelFont = new Font(Theme.fontName, Font.BOLD, 10);
		padding = 8;
		gap = 12;
		setOpaque(false);
		setFocusable(true);
		Dimension size = new Dimension(800, 14);
		setPreferredSize(size);
		setMinimumSize(new Dimension(200, 14));
		setMaximumSize(new Dimension(8000, 14));

		addMouseListener(new ForwardMouseListener(this, timeline));
		addMouseMotionListener(new DragMouseListener(this, timeline));
	}

	/**
	 * Rebuilds the event with the same ID, time, modifiers, click count and button, converts the
	 * point into the parent's coordinates, and posts it on the system event queue so it is
	 * delivered later rather than inline.
	 */
	private void forwardToParent(MouseEvent e)
	{
		Container parent = getParent();
		// Without a parent there is nowhere to forward, so the event is dropped.
		if (parent == null) return;
		Point converted = SwingUtilities.convertPoint(this, e.getPoint(), parent);
		MouseEvent ev = new MouseEvent(parent, e.getID(), e.getWhen(),
				e.getModifiersEx(), converted.x, converted.y,
				e.getClickCount(), e.isPopupTrigger(), e.getButton());
		Toolkit.getDefaultToolkit().getSystemEventQueue().postEvent(ev);
	}

	protected int groupIndexAt(Point p)
	{
		// Returns the index of the first rectangle containing p, or -1 when none does, including
		// before any paint.
		for (int i = 0; i < groupBounds.size(); i++)
		{
			if (groupBounds.get(i).contains(p))
			{
				return i;
			}
			// When DmxEditor.singlePass is set, only the first group is tested.
			if (DmxEditor.singlePass) break;
		}
		return -1;
	}

	@Override
	protected void paintComponent(Graphics g)
	{
		Graphics2D g2 = (Graphics2D) g;
		g2.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING,
				RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
		g2.setFont(labelFont);
		// Cleared on each paint so the bounds match the current groups.
		groupBounds.clear();
		DmxGroupType[] groups = timeline.setup.getGroupsArray();
		int x = 7;
		for (int i = 0; i < groups.length; i++)
		{
			String name = groups[i].getName();
			if (name == null) name = defaultName;
			int tw = ImageUtil.measureSpacedWidth(g2, name, 1);
			// Width is the text width plus padding on both sides: text 40 wide gives 56, and the
			// next label starts 56+12 = 68 pixels further right.
			Rectangle bounds = new Rectangle(x, 2, tw + padding * 2, 11);
			groupBounds.add(bounds);
			if (timeline.isGroupActive(i))
			{
				g2.setColor(Theme.grayLevel(200));
				// The outline sits one pixel outside the fill on every side.
				g2.drawRect(bounds.x - 1, bounds.y - 1, bounds.width + 1, bounds.height + 1);
			}
			g2.setColor(new Color(groups[i].getColor()));
			g2.fill(bounds);
			g2.setColor(Color.white);
			ImageUtil.drawSpacedString(g2, name, x + padding, 11, 1);
			x += tw + padding * 2 + gap;
			// When singlePass is set, only the first group is painted.
			if (DmxEditor.singlePass) break;
		}
	}

	/** Lets the mouse listeners pass an event on to the parent container. */
	static void redispatch(GroupLegendPanel panel, MouseEvent e)
	{
		panel.forwardToParent(e);
	}
}
