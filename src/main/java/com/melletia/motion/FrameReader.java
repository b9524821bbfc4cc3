package com.melletia.motion;

import java.awt.Image;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Host for ImagePreviewPanel2: the frames of a folder, one image file a frame in the order of
 * their names, each read (through ImageUtil) fitted into the size asked for.
 */
class FrameReader implements FrameSource
{
	final File folder;
	final List<File> frames = new ArrayList<File>();

	FrameReader(File folder)
	{
		this.folder = folder;
		reset();
	}

	public int frameCount()
	{
		return frames.size();
	}

	public Image frameAt(int i, int size)
	{
		// An index out of range gives null instead of an exception.
		if (i < 0 || i >= frames.size())
			return null;
		// Fits the image into a size-by-size square.
		return ImageUtil.loadScaledQuickTimeFit(frames.get(i), size, size, true);
	}

	public boolean isReady()
	{
		// Always true, since the file list is built in the constructor and in reset.
		return true;
	}

	public boolean isLoaded()
	{
		return true;
	}

	/** Lists the folder's frames again. */
	public void reset()
	{
		frames.clear();
		File[] files = folder.listFiles();
		if (files == null)
			throw new IllegalArgumentException("Not a folder: " + folder);
		for (File f : files)
		{
			// Only visible regular files become frames; subfolders and hidden files are skipped.
			if (f.isFile() && !f.isHidden())
				frames.add(f);
		}
		// File order compares path names as text, so "shot10.jpg" comes before "shot2.jpg".
		Collections.sort(frames);
	}
}
