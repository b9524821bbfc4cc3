package com.melletia.motion;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * The mouth and eye images of the face sets. A face set is a folder (relative to the scene
 * folder unless absolute) holding one image per shape, named after the shape.
 */
class ImageCache
{
	private static final String[] extensions = { ".png", ".jpg", ".gif" };
	final StopMotionApp app;
	/**
	 * A plain HashMap, so every method that touches it is synchronized on the cache.
	 */
	private final Map<String, BufferedImage> images = new HashMap<String, BufferedImage>();

	ImageCache(StopMotionApp app)
	{
		this.app = app;
	}

	/**
	 * The image of a shape of a face set; null when the face set has none. When load is false
	 * only an image read before is returned.
	 */
	synchronized BufferedImage getImage(String faceSet, String shape, boolean load)
	{
		if (faceSet == null || shape == null)
		{
			return null;
		}
		// Shape keys are folder plus separator plus shape; the other getImage uses keys starting
		// with '#'.
		String key = faceSet + File.separator + shape;
		// A miss is stored as null too, so a shape without a file is not searched again; with load
		// false, a shape never read gives null.
		if (images.containsKey(key) || !load)
		{
			return images.get(key);
		}
		File folder = new File(faceSet);
		// A relative face set resolves against the scene folder; with no take open, it stays
		// relative to the working directory.
		if (!folder.isAbsolute() && app.getSceneSession() != null)
		{
			folder = new File(app.getSceneSession().getSceneFolder(), faceSet);
		}
		BufferedImage image = null;
		// Extensions are tried in order and the first existing file wins even if it fails to read,
		// in which case null is stored.
		for (String ext : extensions)
		{
			File f = new File(folder, shape + ext);
			if (f.isFile())
			{
				try
				{
					image = ImageIO.read(f);
				}
				catch (Exception e)
				{
					image = null;
				}
				break;
			}
		}
		images.put(key, image);
		return image;
	}

	/** The name a face set file is shown and chosen under: its file name without folders. */
	static String displayName(String file)
	{
		return file == null ? "" : new File(file).getName();
	}

	/** The chart image of a face set of the scene, found by its shown name; null when there is none. */
	synchronized BufferedImage getImage(String name)
	{
		Take take = app.getSceneSession();
		if (name == null || take == null)
		{
			return null;
		}
		String key = "#" + name;
		if (images.containsKey(key))
		{
			return images.get(key);
		}
		BufferedImage image = null;
		// Matches on file name only, so of two face sets with the same name in different folders,
		// the first in the scene's list is used.
		for (com.melletia.motion.scene.FaceSetType faceSet : take.getScene().getFaceSetArray())
		{
			if (name.equals(displayName(faceSet.getFile())))
			{
				File file = new File(faceSet.getFile());
				if (!file.isAbsolute())
				{
					file = new File(take.getSceneFolder(), faceSet.getFile());
				}
				try
				{
					image = file.isFile() ? ImageIO.read(file) : null;
				}
				catch (Exception e)
				{
					image = null;
				}
				break;
			}
		}
		images.put(key, image);
		return image;
	}

	/** Forgets the images read for a face set, so they are read again from its files. */
	synchronized void forget(String name)
	{
		// Removes only the '#' key, that is the chart image; the shape images stay cached.
		images.remove("#" + name);
	}
}
