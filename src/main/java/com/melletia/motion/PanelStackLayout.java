/*
 * Lays out the host's toolbar, upper panel and lower panel stacked at the left edge from the top,
 * then places the content panel below them centered horizontally. Upper and lower heights are
 * upperPercent and lowerPercent of their preferred heights. The content panel is only moved, never
 * resized, and its current height is added to the others for the minimum and preferred sizes.
 */
package com.melletia.motion;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.LayoutManager;

import javax.swing.JPanel;

class PanelStackLayout implements LayoutManager
{
	final ModeConstants host;
	final JPanel contentPanel;


	PanelStackLayout(ModeConstants panel, JPanel p)
	{
		host = panel;
		contentPanel = p;
	}


	/**
	 * Nothing is registered, since layout reads its components straight from the host.
	 */
	public void addLayoutComponent(String name, Component component)
	{}


	public void layoutContainer(Container parent)
	{
		// The panels get at least ModeConstants.minWidth even in a narrower container, while the
		// toolbar takes the exact container width.
		int width = Math.max(parent.getWidth(), ModeConstants.minWidth);

		host.toolbar.setSize(parent.getWidth(), host.toolbar.getHeight());
		host.toolbar.setLocation(0, 0);

		host.upperPanel.setLocation(0, host.toolbar.getHeight());
		// Integer percent scaling truncates: 50 percent of a 301-pixel preferred height gives 150.
		host.upperPanel.setSize(width, (host.upperPercent * host.upperPanel.getPreferredSize().height) / 100);

		int y = host.toolbar.getHeight() + host.upperPanel.getHeight();

		host.lowerPanel.setLocation(0, y);
		host.lowerPanel.setSize(width, (host.lowerPercent * host.lowerPanel.getPreferredSize().height) / 100);

		y += host.lowerPanel.getHeight();

		contentPanel.setLocation(0, y);
		// Centering uses the clamped width, so in a narrow container the content is centered on
		// minWidth rather than on the visible width.
		contentPanel.setLocation((width - contentPanel.getWidth()) / 2, contentPanel.getY());
	}


	public Dimension minimumLayoutSize(Container parent)
	{
		int height = host.toolbar.getHeight() + contentPanel.getHeight() + ((host.lowerPercent * host.lowerPanel.getPreferredSize().height) / 100) + ((host.upperPercent * host.upperPanel.getPreferredSize().height) / 100);

		// The minimum width is fixed at 400, whatever minWidth is.
		return new Dimension(400, height);
	}


	public Dimension preferredLayoutSize(Container parent)
	{
		int height = host.toolbar.getHeight() + contentPanel.getHeight() + ((host.lowerPercent * host.lowerPanel.getPreferredSize().height) / 100) + ((host.upperPercent * host.upperPanel.getPreferredSize().height) / 100);

		return new Dimension(parent.getWidth(), height);
	}


	public void removeLayoutComponent(Component component)
	{}
}
