/*
 * Frame source backed by a QTMovie opened from the given file. The constructor sets the frame size
 * from the first image, falling back to 640 by 480, and then calls initialize. The overridden
 * getters answer from the movie, and readFrame fetches the image for a time value. The movie is
 * disposed when the object is finalized.
 */
package com.melletia.motion;

import com.melletia.qtmovie.QTMovie;

import java.awt.Dimension;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.logging.Level;

public class QuickTimeMovieSource extends FrameSequenceSource
{
	public QuickTimeMovieSource(StopMotionApp parent, File file, double framesPerSecond) throws Exception
	{
		super(parent, file, framesPerSecond);
		this.movie = new QTMovie(file);
		// Default used when the first image is null or reading it throws.
		this.size = new Dimension(640, 480);

		try
		{
			BufferedImage image = movie.getImageForTime(0);
			if (image != null)
				size = new Dimension(image.getWidth(), image.getHeight());
		}
		catch (Exception e) 
		{ 
			Dragon.logger.log(Level.WARNING, messages[0], e); 
		}
		// initialize is called only after both movie and size are assigned.
		initialize();
	}
	
	@Override
	protected Dimension getFrameSize()
	{
		return size;
	}

	@Override
	protected synchronized long getDurationTicks()
	{
		// Returns the movie's time scale as the duration ticks; on failure it logs a warning and
		// falls back to 600.
		try { return movie.getTimeScale(); } catch (Exception e) { Dragon.logger.warning(messages[1] + e); };
		return 600;
	}

	@Override
	protected synchronized long getSourceFrameCount()
	{
		// Returns the movie's duration as the source frame count, with the same fallback of 600 on
		// failure.
		try { return movie.getDuration(); } catch (Exception e) { Dragon.logger.warning(messages[1] + e); };
		return 600;
	}

	@Override
	protected synchronized BufferedImage readFrame(long time) throws Exception
	{
		return movie.getImageForTime(time);
	}	

	@Override
	protected void finalize() throws Throwable
	{
		// The null check covers an object whose constructor threw before movie was set.
		if (movie != null)
			movie.dispose();
		super.finalize();		
	}

	// Strings are stored XOR-masked and unmasked when the class is loaded
	private static String decode(String s)
	{
		char[] chars = s.toCharArray();
		for (int i = 0; i < chars.length; i++)
		{
			int key;
			switch (i % 5)
			{
				case 0: key = 37; break;
				case 1: key = 30; break;
				case 2: key = 110; break;
				case 3: key = 16; break;
				default: key = 42; break;
			}
			chars[i] = (char) (chars[i] ^ key);
		}
		return new String(chars).intern();
	}

	QTMovie movie;
	Dimension size;
	private static final String[] messages = { decode(""), decode("") };
}
