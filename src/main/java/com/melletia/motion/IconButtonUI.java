/*
 * Button delegate that inherits all painting from IconButtonUI2 but leaves both paintText
 * overloads empty, so no label text is drawn; createUI returns a new instance for each component.
 */
package com.melletia.motion;

import java.awt.Graphics;
import java.awt.Rectangle;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;

public class IconButtonUI extends IconButtonUI2 {

	public static ComponentUI createUI(JComponent c) {
		return new IconButtonUI();
	}

	@Override
	protected void paintText(Graphics g, final JComponent c, Rectangle textRect, String text) {
	}

	@Override
	protected void paintText(Graphics g, AbstractButton b, Rectangle textRect, String text) {
	}

}
