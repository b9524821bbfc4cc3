package com.melletia.motion;

import java.awt.image.BufferedImage;

/**
 * A badge of a face set in the badge editor: one shape (variant) of a group, with the code and
 * detail written on it, and its picture from the image cache.
 */
class LayerItem
{
	final ImageCache images;
	final String faceSet;
	final String group;
	final String variant;
	/**
	 * code and detail start null and are set outside the constructor, so their getters may return
	 * null.
	 */
	String code;
	String detail;

	LayerItem(ImageCache images, String faceSet, String group, String variant)
	{
		this.images = images;
		this.faceSet = faceSet;
		this.group = group;
		this.variant = variant;
	}

	String getGroup()
	{
		return group;
	}

	String getVariant()
	{
		return variant;
	}

	String getCode()
	{
		return code;
	}

	String getDetail()
	{
		return detail;
	}

	/** The shape's picture; with load it is read when not cached yet. */
	BufferedImage getImage(boolean load)
	{
		// Returns null when there is no cache. The cache lookup takes no group, so group does not
		// affect the picture.
		return images == null ? null : images.getImage(faceSet, variant, load);
	}
}
