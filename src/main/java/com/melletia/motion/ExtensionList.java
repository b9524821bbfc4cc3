package com.melletia.motion;

/**
 * Host for 002's ImageCacheKey: the extensions of the image files a frame may have, those the
 * program's image file filter accepts (action.ImageFileFilter).
 */
final class ExtensionList
{
	/**
	 * Each entry is lower case and keeps its leading dot.
	 */
	static final String[] extensions = { ".jpg", ".gif", ".png", ".tif" };

	/**
	 * Private constructor: only the static array is used.
	 */
	private ExtensionList()
	{
	}
}
