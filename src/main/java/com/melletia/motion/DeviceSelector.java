package com.melletia.motion;

import java.awt.Dimension;

import javax.swing.JPanel;

/**
 * The panel of a video capture device: the media source it shows, the frame size the source
 * delivers, and the closing of the source.
 */
@SuppressWarnings("serial")
class DeviceSelector extends JPanel
{
	/** The capture source of the device. */
	interface MediaSource
	{
		Dimension getMediaDimension();

		void close();
	}

	MediaSource mediaSource;
	Dimension size;

	DeviceSelector(MediaSource mediaSource)
	{
		this.mediaSource = mediaSource;
	}

	/** Sizes the panel to a frame size; null uses the size the source delivers. */
	void applySize(Dimension d)
	{
		// A null size falls back to the stored size; with neither, the panel keeps its current
		// size.
		if (d == null)
			d = size;
		if (d == null)
			return;
		setPreferredSize(new Dimension(d));
		revalidate();
	}

	void close()
	{
		// Closing twice is harmless, since the source is dropped after the first close.
		if (mediaSource != null)
			mediaSource.close();
		mediaSource = null;
	}
}
