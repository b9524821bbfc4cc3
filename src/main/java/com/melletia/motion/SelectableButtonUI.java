/*
 * Button look that paints no background of its own (it is non-opaque) unless the button is
 * selected or pressed. In that case it fills the whole button with the theme's BTN_SELECT colour
 * before the normal text and icon painting. Text is antialiased.
 */
package com.melletia.motion;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.plaf.basic.BasicButtonUI;

class SelectableButtonUI extends BasicButtonUI 
{
	final DataTable theme;
	
	public SelectableButtonUI(DataTable theme, AbstractButton c) 
	{
		this.theme = theme;
		// Applied here for the given button, so it is non-opaque as soon as this UI is built.
		installDefaults(c);
	}
	
	@Override
	protected void installDefaults(AbstractButton b) 
	{
		super.installDefaults(b);
		b.setOpaque(false);
	}

	@Override
	public void paint(Graphics g, JComponent c)
	{
		AbstractButton b = (AbstractButton) c;
		Graphics2D g2d = (Graphics2D) g;
		g2d.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
		
		if (b.getModel().isSelected() || b.getModel().isPressed()) 
		{
			g.setColor(theme.getColor(ColorRole.BTN_SELECT));
			// Filling before super.paint keeps the label drawn on top of the highlight.
			g.fillRect(0, 0, b.getWidth(), b.getHeight());
		}
		super.paint(g, c);
	}
}
