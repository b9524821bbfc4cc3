package com.melletia.motion;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;

import javax.swing.JComponent;

/**
 * Shows an image and, once a filter task (ImageFilterTask2) has made it from the image, the filtered
 * version instead; FilterTask does the same from its source image into its result, shown when the
 * view has no image of the other pair. The mode of a mouse interaction goes back to NONE
 * (ResetStateTask) unless the view is locked.
 */
class ImageView extends JComponent
{
	/** The colour of the outline drawn around a floating panel over the view. */
	static final Color outlineColor = new Color(110, 110, 120);

	BufferedImage image;
	BufferedImage filteredImage;
	BufferedImage source;
	BufferedImage result;
	boolean locked;
	InteractionMode mode = InteractionMode.NONE;

	@Override
	protected void paintComponent(Graphics g)
	{
		// The filtered image wins over the image. The result/source pair is used only when both of
		// those are null, and result wins over source.
		BufferedImage shown = filteredImage != null ? filteredImage : image;
		if (shown == null)
		{
			shown = result != null ? result : source;
		}
		if (shown != null)
		{
			// Drawn at its own size from the top left, with no scaling to the view.
			g.drawImage(shown, 0, 0, this);
		}
	}
}
