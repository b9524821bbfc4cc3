/*
 * Paints one line of text and a marker shape from a LabelStyle. paintComponent fills the
 * background with shape antialiasing off and text antialiasing on, then calls paintLabel, which
 * subclasses can override, to draw the text near the bottom-left and to fill and outline the
 * marker.
 */
package com.melletia.motion;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

import javax.swing.JComponent;

public class LabelComponent extends JComponent
{
	String text;
	final LabelStyle style;
	
	public LabelComponent(LabelStyle style)
	{
		super();
		this.style = style;
	}
	
	@Override
	protected void paintComponent(Graphics g)
	{
		Graphics2D g2 = (Graphics2D)g;
		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);
		g2.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
		g2.setColor(style.background);
		g2.fillRect(0, 0, getWidth(), getHeight());
		
		paintLabel(g2);
	}
	
	protected void paintLabel(Graphics2D g2)
	{
		g2.setFont(style.font);
		g2.setColor(style.textColor);
		// text has to be set before painting, because drawString does not accept a null string.
		g2.drawString(text, 3, getHeight() - 3);
		g2.fill(style.marker);
		g2.draw(style.marker);
	}
}
