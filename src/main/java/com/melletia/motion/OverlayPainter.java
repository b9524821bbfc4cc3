package com.melletia.motion;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

/**
 * Draws the last preview frame small in a corner of a panel, over what the panel shows.
 */
class OverlayPainter {

	final Component owner;
	BufferedImage image;
	/** The size the frame is drawn at. */
	final Dimension size = new Dimension(160, 90);

	OverlayPainter(Component owner) {
		this.owner = owner;
	}

	public void setImage(BufferedImage image) {
		this.image = image;
		if (image != null && image.getWidth() > 0) {
			// Width stays 160 and the height follows the frame's shape: 1920x1080 gives 90, and
			// never less than 1.
			size.height = Math.max(1, size.width * image.getHeight() / image.getWidth());
		}
		owner.repaint();
	}

	public void draw(Graphics2D g) {
		if (image == null) {
			return;
		}
		// Drawn 12 pixels below the top; the border outlines the same box.
		g.drawImage(image, 0, 12, size.width, size.height, null);
		g.setColor(Color.black);
		g.drawRect(0, 12, size.width - 1, size.height - 1);
	}
}
