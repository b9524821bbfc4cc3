package com.melletia.motion;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

import javax.swing.JComponent;

final class AboutPanel extends JComponent {
	
	private StartupWindow model;
	
	AboutPanel(StartupWindow model) {
		super();
		this.model = model;
	}
	
	protected final void paintComponent(Graphics g) {
		Graphics2D g2 = (Graphics2D) g;
		g2.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
		g2.drawImage(model.splashImage1, 0, 0, this);
		g2.setFont(model.titleFont);
		g2.setColor(model.lightColor);
		String version = StopMotionApp.getProductVersion();
		int strWidth = ImageUtil.measureSpacedWidth(g2, version, 3);
		// x is (image width − text width) / 2, so a 400-pixel image and a 120-pixel string give x
		// 140. The same spacing of 3 is passed to both measure and draw, so the measured width
		// matches what is drawn.
		ImageUtil.drawSpacedString(g2, version, (model.splashImage1.getWidth(this) - strWidth) / 2, 173, 3);
		g2.setFont(model.smallFont);
		g2.setColor(model.dimColor);
		if (Dragon.quartzAvailable) {
			if (Dragon.useQuartz) {
				String str = "(Using Quartz)";
				strWidth = ImageUtil.measureSpacedWidth(g2, str, 0);
				ImageUtil.drawSpacedString(g2, str, (model.splashImage1.getWidth(this) - strWidth) / 2, 190, 0);
			}
		}
		String copyright = "Copyright \u00a9 Acme Works. All rights reserved.";
		strWidth = ImageUtil.measureSpacedWidth(g2, copyright, 0);
		ImageUtil.drawSpacedString(g2, copyright, (model.splashImage1.getWidth(this) - strWidth) / 2, 415, 0);
		if (model.hasLicenseKey) {
			// License lines stack upward, 13 pixels apart. The name goes at y 399. The company
			// goes at 386 when a name was drawn, or at 399 when the name is null.
			int currentY = 399;
			if (model.licenseName != null) {
				strWidth = ImageUtil.measureSpacedWidth(g2, model.licenseName, 0);
				g2.drawString(model.licenseName, (model.splashImage1.getWidth(this) - strWidth) / 2, currentY);
				currentY -= 13;
			}
			if (model.licenseCompany != null) {
				strWidth = ImageUtil.measureSpacedWidth(g2, model.licenseCompany, 0);
				g2.drawString(model.licenseCompany, (model.splashImage1.getWidth(this) - strWidth) / 2, currentY);
			}
		}
		if (model.hoverBounds != null) {
			// This is drawn last, so the second image covers everything above, but only inside the
			// hover rectangle.
			g2.setClip(model.hoverBounds);
			g2.drawImage(model.splashImage2, 0, 0, this);
		}
	}
	
	/**
	 * The size always reports the splash image's dimensions, whatever bounds a layout has
	 * assigned.
	 */
	public final Dimension getSize() {
		return getPreferredSize();
	}
	
	public final Dimension getPreferredSize() {
		return new Dimension(model.splashImage1.getWidth(null), model.splashImage1.getHeight(null));
	}

	public final Dimension getMinimumSize() {
		return getPreferredSize();
	}
	
}
