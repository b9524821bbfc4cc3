/*
 * Lays out a one-line header: the scene editor's title label at a fixed place on the left and the
 * given scroll bar stretched over the remaining width at 17 pixels high.
 */
package com.melletia.motion;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.LayoutManager;

import javax.swing.JScrollBar;

class ScrollBarLayout2 implements LayoutManager
{
	final JScrollBar scrollBar;
	final SceneEditor panel;

	ScrollBarLayout2(SceneEditor panel, JScrollBar scrollBar)
	{
		super();
		this.panel = panel;
		this.scrollBar = scrollBar;
	}

	@Override
	public void addLayoutComponent(String name, Component comp)
	{
	}

	@Override
	public void layoutContainer(Container parent)
	{
		Dimension s = parent.getSize();
		// The label spans x 3 to 153, so starting the bar at 156 leaves a 3 pixel gap.
		panel.titleLabel.setLocation(3, 2);
		panel.titleLabel.setSize(150, 14);

		// the scroll bar fills the space to the right of the label
		final int barX = 156;
		scrollBar.setLocation(barX, 0);
		// On a 400 pixel wide parent the bar is 244 wide; a parent narrower than 156 gives a
		// negative width.
		scrollBar.setSize(s.width - barX, 17);
	}

	@Override
	public Dimension minimumLayoutSize(Container parent)
	{
		return new Dimension(0, 0);
	}

	@Override
	public Dimension preferredLayoutSize(Container parent)
	{
		// Preferred height matches the bar's 17 pixels, and width 0 leaves the width to the
		// parent.
		return new Dimension(0, 17);
	}

	@Override
	public void removeLayoutComponent(Component comp)
	{
	}
}
