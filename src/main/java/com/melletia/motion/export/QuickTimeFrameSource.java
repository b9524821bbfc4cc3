/*
 * Presents a QuickTime movie's frames as a frame cache. The constructor opens the movie and works
 * out its display size and how far apart frames lie in movie time at the given fps. loadFolder
 * registers a placeholder entry for each frame slot. readImage fetches a frame on demand by
 * exporting the picture at that frame's time to a temporary JPEG and loading it back.
 */
package com.melletia.motion.export;

import com.melletia.motion.FrameCache;
import com.melletia.motion.FrameEntry;
import com.melletia.motion.ImageUtil;
import com.melletia.motion.StopMotionApp;
import com.melletia.motion.CachedImage;

import java.awt.Dimension;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.logging.Logger;

import quicktime.io.OpenMovieFile;
import quicktime.io.QTFile;
import quicktime.qd.Pict;
import quicktime.qd.QDRect;
import quicktime.std.image.GraphicsExporter;
import quicktime.std.movies.Movie;

public final class QuickTimeFrameSource extends FrameCache {
	private OpenMovieFile movieFile;
	private Movie movie;
	private int timeScale, duration;
	private double frameInterval;
	
	public QuickTimeFrameSource(StopMotionApp app, File quickTimeFile, double fps) {
		super(app, quickTimeFile, true, null);
		
		try {
			this.movieFile = OpenMovieFile.asRead(new QTFile(quickTimeFile));
			movie = Movie.fromFile(movieFile);
			timeScale = movie.getTimeScale();
			duration = movie.getDuration();
			// Movie time units per frame: with a time scale of 600 and 12 fps, frames are 50 units
			// apart.
			frameInterval = (double) timeScale / fps;
			
			QDRect rect = movie.getBounds();
			imageSize = new Dimension(rect.getWidth(), rect.getHeight());
			// Widths over 720 are scaled down with the aspect ratio kept: 1920x1080 gives a factor
			// of 0.375 and a size of 720x405.
			if (imageSize.width > 720) {
				double factor = 720.0 / (double) imageSize.width;
				int height = (int) Math.round(factor * imageSize.height);
				imageSize = new Dimension(720, height);
			}
		} catch (Exception err) {
			// Checked QuickTime exceptions leave the constructor unwrapped and undeclared.
			throw sneakyThrow(err);
		}
	}
	
	@Override
	public final BufferedImage readImage(int number, File file, Dimension imageSize) {
		try {
			// Frame numbers start at 1, so with an interval of 50, frame 1 reads time 0 and frame
			// 3 reads time 100.
			int time = (int) (frameInterval * (number - 1));
			Pict pict = movie.getPict(time);
			// 1246774599 is the 'JPEG' file type code.
			GraphicsExporter exporter = new GraphicsExporter(1246774599);
			exporter.setInputPicture(pict);
			
			File tempFile = File.createTempFile("dragon_movie", ".jpg");
			Logger.global.info("temp file : " + tempFile.getName());
			exporter.setOutputFile(new QTFile(tempFile));
			exporter.doExport();
			BufferedImage image = null;
			// The QuickTime objects are released once the JPEG is written, before the image is
			// loaded from disk.
			pict.disposeQTObject();
			exporter.disposeQTObject();
			// A null size loads the frame at its stored size; otherwise it is scaled to the
			// requested width and height.
			if (imageSize == null)
				image = ImageUtil.loadQuickTimeImage(tempFile);
			else
				image = ImageUtil.loadScaledQuickTime(tempFile, imageSize.width, imageSize.height);
			tempFile.delete();
			return image;
		} catch (Throwable err) {
			throw sneakyThrow(err);
		}
	}

	@Override
	public final void addFrame(BufferedImage image, File imageFile) {
	}
	
	@Override
	public final void loadFolder(File[] files, boolean loadOnce) {
		// Runs only while the map is empty, so repeat calls add nothing, and all frames go under
		// key 1; with a duration of 250 and an interval of 50, the loop registers frames 1 through
		// 5 and stops once the computed time reaches 250.
		if (frameMap.size() == 0) {
			FrameEntry frameEntry = new FrameEntry();
			frameMap.put(1, frameEntry);
			int time = 0, frameNumber = 0;
			while (time < duration) {
				frameNumber++;
				time = (int) (frameInterval * frameNumber);
				CachedImage thumbnailInfo = new CachedImage();
				thumbnailInfo.loadedAt = System.currentTimeMillis();
				putFrame(1, frameNumber, thumbnailInfo);
			}
		}
	}

	// Rethrows a checked exception without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// T is inferred as RuntimeException at each call site, so the compiler accepts the checked
		// throwable; callers write throw sneakyThrow(err) so that statement still ends the path.
		throw (T) thrown;
	}
}
