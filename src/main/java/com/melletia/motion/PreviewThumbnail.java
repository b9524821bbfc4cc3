package com.melletia.motion;

import java.awt.Graphics;
import java.awt.Image;

import javax.swing.JComponent;

/**
 * Host for ImagePreviewPanel2: the picture of its preview window. It holds the image of the
 * panel's frame (midFrame of its frame source, fitted into the thumbnail) and draws it centred.
 */
@SuppressWarnings("serial")
class PreviewThumbnail extends JComponent
{
	final ImagePreviewPanel2 panel;
	Image image;
	/** The frame source and the frame the image is of. */
	FrameSource source;
	int frame = -1;

	PreviewThumbnail(ImagePreviewPanel2 panel)
	{
		this.panel = panel;
	}

	@Override
	protected void paintComponent(Graphics g)
	{
		FrameSource current = panel.frameSource;
		// The image is fetched again only when the source or midFrame changes. A new size alone
		// keeps the old image.
		if (current != source || panel.midFrame != frame)
		{
			source = current;
			frame = panel.midFrame;
			// The longer side of the component is the size to fit.
			image = current == null ? null : current.frameAt(frame, Math.max(getWidth(), getHeight()));
		}
		if (image != null)
		{
			// A 100 by 60 image in a 120 by 120 component is drawn at (10,30).
			g.drawImage(image, (getWidth() - image.getWidth(null)) / 2, (getHeight() - image.getHeight(null)) / 2, null);
		}
	}
}
