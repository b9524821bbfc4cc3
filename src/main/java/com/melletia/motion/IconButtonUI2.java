/*
 * Gives a button a transparent, borderless, black-coloured look. Its icon is drawn flush left and
 * its text centred, and both shift down one pixel while the button is pressed. installDefaults
 * sizes the button from its icon. paintIcon picks the selected or disabled icon variant according
 * to the button state and GlobalFlags.useSelectedIcon.
 */
package com.melletia.motion;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.geom.Rectangle2D;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.plaf.basic.BasicButtonUI;

public class IconButtonUI2 extends BasicButtonUI {

	public IconButtonUI2() {
		super();
	}

	@Override
	protected void installDefaults(AbstractButton b) {
		super.installDefaults(b);
		
		b.setForeground(Color.BLACK);
		b.setBackground(Color.BLACK);
		b.setBorderPainted(false);
		b.setOpaque(false);
		b.setBorder(BorderFactory.createEmptyBorder());
		// The button must already carry an ImageIcon. A null icon makes the size lookup below
		// throw, and any other Icon type fails this cast.
		ImageIcon icon = (ImageIcon)b.getIcon();
		
		// One spare row below the icon keeps the one-pixel press offset inside the button.
		Dimension size = new Dimension(icon.getIconWidth(), icon.getIconHeight()+1);
		b.setPreferredSize(size);
		b.setSize(size);
	}



	@Override
	protected void paintIcon(Graphics g, javax.swing.JComponent c,
			Rectangle iconRect) {
		AbstractButton b = (AbstractButton)c;
		Icon icon = b.getIcon();
		int ypos = iconRect.y;
		// When the icon rect is at most one pixel taller than the icon, the icon starts at the
		// top. A 20-pixel icon in a 21-pixel rect is drawn at y 0, or at y 1 while pressed.
		if( iconRect.height - icon.getIconHeight() <= 1 ) {
			ypos = 0;
		}
		if (b.getModel().isPressed()) {
			ypos++;
		}
		if( b.isSelected() && b.getSelectedIcon() != null ) {
			icon = b.getSelectedIcon();
			
			// When the flag is set, the selected icon falls through to the disabled check below.
			// Otherwise it is drawn at once, and a disabled icon never replaces a selected icon.
			if (GlobalFlags.useSelectedIcon) {
				// continue with the selected icon; a disabled icon may still replace it
			} else {
				icon.paintIcon(c, g, 0, ypos);
				return;
			}
		}
		if( !b.getModel().isEnabled() && b.getDisabledIcon() != null ) {
			icon = b.getDisabledIcon();
		}
		icon.paintIcon(c, g, 0, ypos);
	}
	@Override
	protected void paintText(Graphics g, AbstractButton c, Rectangle textRect,
			String text) {
		g.setColor(c.getForeground());
		g.setFont(c.getFont());
		FontMetrics fontMetrics = g.getFontMetrics();
		Rectangle2D rect = fontMetrics.getStringBounds(c.getText(), g);
		
		int x = (int) ((c.getWidth() - rect.getWidth())/2);
		// Centring puts the top of the text bounds halfway down the free space, then adds the
		// ascent to get the baseline.
		int y = (int) ((c.getHeight() - rect.getHeight()) / 2 + fontMetrics.getAscent());
		if (c.getModel().isPressed()) {
			y++;
		}
		Graphics2D g2d = (Graphics2D)g;
		g2d.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
		g2d.drawString(c.getText(), x, y);
	}

}
