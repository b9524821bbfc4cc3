/*
 * Swing delegate that paints a scroll bar as a flat, bordered track and a bevelled thumb with an
 * optional centred image, and shrinks the arrow buttons to nothing. createUI passes whether the
 * bar is horizontal to the constructor, and that flag fixes the preferred and minimum thumb sizes
 * the size getters later return.
 */
package com.melletia.motion;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Rectangle;
import java.io.IOException;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JScrollBar;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicScrollBarUI;

public class DragonScrollBarUI extends BasicScrollBarUI {

	Dimension preferredSize = new Dimension(48, 13);
	Color trackColor;
	Color trackBorderColor;
	Color thumbColor;
	Color thumbLightColor;
	Color thumbShadowColor;
	Image thumbImage;
	Dimension minThumbSize;

	private static final String imagePath;

	static {
		imagePath = "".intern();
	}

	@Override
	protected JButton createDecreaseButton(int orientation) {
		// Zero-size arrow buttons let the track span the whole bar; the increase button calls this
		// to get its own instance.
		JButton b = new JButton();
		Dimension d = new Dimension(0, 0);
		b.setPreferredSize(d);
		b.setMinimumSize(d);
		b.setMaximumSize(d);
		return b;
	}

	@Override
	protected JButton createIncreaseButton(int orientation) {
		return createDecreaseButton(orientation);
	}

	@Override
	protected void paintTrack(Graphics g, JComponent c, Rectangle trackBounds) {
		// Shrunk by one because drawing an outline covers one pixel past width and height, which
		// keeps the border inside trackBounds.
		Rectangle r = new Rectangle(trackBounds);
		r.height--;
		r.width--;

		Graphics2D g2 = (Graphics2D) g;
		g2.setColor(trackColor);
		g2.fill(r);

		g2.setColor(trackBorderColor);
		g2.draw(r);
	}

	public DragonScrollBarUI() {
		this(true);
	}

	@Override
	protected void paintThumb(Graphics g, JComponent c, Rectangle r1) {
		Graphics2D g2 = (Graphics2D) g;

		// For bounds 0,0,30,13 this gives 1,1,27,10, so the shadow lines at x 28 and y 11 stay
		// inside the thumb.
		Rectangle r = new Rectangle(r1);
		r.x++;
		r.y++;
		r.height -= 3;
		r.width -= 3;

		g2.setColor(thumbColor);
		g2.fill(r);

		// highlights
		g2.setColor(thumbLightColor);
		g2.drawLine(r.x, r.y, r.x + r.width, r.y);
		g2.drawLine(r.x, r.y, r.x, r.y + r.height);

		g2.setColor(thumbShadowColor);
		g2.drawLine(r.x + 1, r.y + r.height, r.x + r.width, r.y + r.height);
		g2.drawLine(r.x + r.width, r.y + 1, r.x + r.width, r.y + r.height);

		g2.drawImage(thumbImage, (int) Math.round(r.getCenterX() - 2), (int) r.getCenterY() - 2, null);
	}

	public DragonScrollBarUI(boolean b) {
		if (!b) preferredSize = new Dimension(12, 12);

		trackColor = Theme.baseColor;

		trackBorderColor = Theme.gray(50);
		thumbColor = Theme.gray(60);
		thumbLightColor = Theme.gray(100);
		thumbShadowColor = Theme.gray(40);

		ImageIcon thumbIcon = null;
		try {
			thumbIcon = new ImageIcon(ImageUtil.loadImage(imagePath));
		} catch (IOException e) {
		}
		// If loading throws IOException, the thumb image stays null.
		thumbImage = thumbIcon == null ? null : thumbIcon.getImage();

		// A horizontal bar gets a 30 by 5 minimum thumb, but when GlobalFlags.enabled is set it
		// falls through to the vertical 5 by 30 size.
		if (b) {
			minThumbSize = new Dimension(30, 5);
			if (!GlobalFlags.enabled) return;
		}
		minThumbSize = new Dimension(5, 30);
	}

	@Override
	protected Dimension getMinimumThumbSize() {
		return minThumbSize;
	}

	@Override
	public Dimension getPreferredSize(JComponent c) {
		return preferredSize;
	}

	public void setPreferredSize(Dimension d) {
		preferredSize = d;
	}

	public static ComponentUI createUI(JComponent c) {
		JScrollBar b = (JScrollBar) c;
		return new DragonScrollBarUI(b.getOrientation() == JScrollBar.HORIZONTAL);
	}

	@Override
	public void installUI(JComponent c) {
		super.installUI(c);
		c.setFocusable(false);
	}

}
