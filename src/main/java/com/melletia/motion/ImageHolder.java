package com.melletia.motion;

import java.awt.Image;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

/**
 * The picture an ImageComponent shows: a frame of an image source, read from a file the first
 * time it is painted.
 */
class ImageHolder
{
	/** Frames of a picture at a width, and whether they are shown flipped. */
	interface ImageSource
	{
		Image getImage(int frame, int width);

		boolean isFlippedVertical();

		boolean isFlippedHorizontal();
	}

	/** One still picture, scaled down to the width asked for. */
	static class StillImage implements ImageSource
	{
		final BufferedImage image;

		StillImage(BufferedImage image)
		{
			this.image = image;
		}

		/**
		 * The frame is ignored. A width of zero or less, or at least the image width, returns the
		 * image itself, so it is never scaled up; a height of -1 keeps the aspect ratio.
		 */
		public Image getImage(int frame, int width)
		{
			if (width <= 0 || width >= image.getWidth())
				return image;
			return image.getScaledInstance(width, -1, Image.SCALE_SMOOTH);
		}

		public boolean isFlippedVertical()
		{
			return false;
		}

		public boolean isFlippedHorizontal()
		{
			return false;
		}
	}

	final File file;
	ImageSource imageSource;
	int frameIndex;

	ImageHolder(File file)
	{
		this.file = file;
	}

	/** Reads the picture; a file that cannot be read leaves the source empty. */
	void load()
	{
		// imageSource is left as it was when reading throws or ImageIO finds no reader and returns
		// null.
		try {
			BufferedImage image = ImageIO.read(file);
			if (image != null)
				imageSource = new StillImage(image);
		} catch (IOException e) {
			Dragon.logger.warning(file + ": " + e);
		}
	}
}
