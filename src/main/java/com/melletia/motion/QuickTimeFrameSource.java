/*
 * Frame source backed by a QTMovie opened from the given file. The constructor probes the frame at
 * time 0 to learn the frame size before calling initialize. The duration, frame-count and
 * frame-read methods delegate to the movie under the object's lock, and the two count methods fall
 * back to 600 when the movie query throws.
 */
package com.melletia.motion;

import com.melletia.qtmovie.QTMovie;

import java.awt.Dimension;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.logging.Level;

public class QuickTimeFrameSource extends FrameSequenceSource {

	QTMovie movie;

	Dimension frameSize;

	public QuickTimeFrameSource(StopMotionApp controller, File source,
			double framesPerSecond) throws Exception {
		super(controller, source, framesPerSecond);
		movie = new QTMovie(source);
		// 640x480 remains the size when frame 0 is null or cannot be read; that failure is only
		// logged.
		frameSize = new Dimension(640, 480);
		try {
			BufferedImage image = movie.getImageForTime(0L);
			try {
				if (image != null)
					frameSize = new Dimension(image.getWidth(), image
							.getHeight());
			} catch (Exception e) {
				throw e;
			}
		} catch (Exception err) {
			Dragon.logger.log(Level.WARNING, strings[1], err);
		}
		// Called only after movie and frameSize are assigned.
		initialize();
	}

	@Override
	protected Dimension getFrameSize() {
		return frameSize;
	}

	@Override
	protected synchronized long getDurationTicks() {
		try {
			return movie.getTimeScale();
		} catch (Exception e) {
			Dragon.logger.warning(strings[0] + e);
		}
		return 600;
	}

	@Override
	protected synchronized long getSourceFrameCount() {
		try {
			return movie.getDuration();
		} catch (Exception e) {
			Dragon.logger.warning(strings[0] + e);
		}
		return 600;
	}

	/**
	 * Synchronized like the other movie queries, so calls into the movie do not overlap.
	 */
	@Override
	protected synchronized BufferedImage readFrame(long timeTicks)
			throws Exception {
		return movie.getImageForTime(timeTicks);
	}

	@Override
	protected void finalize() throws Throwable {
		// Releases the movie's resources before the superclass finalizer runs.
		try {
			if (movie != null)
				movie.dispose();
		} catch (Throwable t) {
			throw t;
		}
		super.finalize();
	}

	private static final String[] strings;
	static {
		// message strings are stored XOR-encoded with a five-character key
		char[] key = { 82, 113, 77, 116, 60 };
		String[] s = new String[2];
		char[] c = "".toCharArray();
		for (int i = 0; i < c.length; i++)
			c[i] ^= key[i % 5];
		s[0] = new String(c).intern();

		c = "".toCharArray();
		for (int i = 0; i < c.length; i++)
			c[i] ^= key[i % 5];
		s[1] = new String(c).intern();
		strings = s;
	}

}
