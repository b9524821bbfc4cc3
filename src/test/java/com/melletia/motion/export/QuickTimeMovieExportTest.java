package com.melletia.motion.export;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import quicktime.QTSession;
import quicktime.io.OpenMovieFile;
import quicktime.io.QTFile;
import quicktime.std.StdQTConstants;
import quicktime.std.image.GraphicsExporter;
import quicktime.std.movies.Movie;
import quicktime.std.movies.Track;
import quicktime.std.movies.media.VideoMedia;

/**
 * Writes a movie from three frames the way QuickTimeExporter.writeMovie does and reads the second
 * frame back the way QuickTimeFrameSource does, through the QuickTime stand-in in stubs/java.
 */
public class QuickTimeMovieExportTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void exportedFramesReadBack() throws Exception {
		QTSession.open(7, 2, 0);
		Color[] colors = { Color.RED, Color.GREEN, Color.BLUE };
		File[] frames = new File[colors.length];
		for (int i = 0; i < colors.length; i++) {
			BufferedImage image = new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB);
			Graphics g = image.getGraphics();
			g.setColor(colors[i]);
			g.fillRect(0, 0, 64, 48);
			g.dispose();
			frames[i] = tmp.newFile("frame" + i + ".jpg");
			ImageIO.write(image, "jpg", frames[i]);
		}

		// writeMovie at 24 fps: each frame's still movie goes into the media, then into the track.
		int timescale = 24000;
		QTFile movieFile = new QTFile(new File(tmp.getRoot(), "take.mov"));
		Movie movie = Movie.createMovieFile(movieFile, 1414942532,
				StdQTConstants.createMovieFileDeleteCurFile | StdQTConstants.createMovieFileDontCreateResFile);
		movie.setTimeScale(timescale);
		Track track = movie.addTrack(64, 48, 0);
		VideoMedia media = new VideoMedia(track, timescale);
		media.beginEdits();
		for (File frame : frames) {
			Track still = Movie.fromFile(OpenMovieFile.asRead(new QTFile(frame))).getTrack(1);
			still.insertSegment(track, 0, still.getMedia().getDuration(), media.getDuration() + 1);
		}
		media.endEdits();
		track.insertMedia(0, 0, media.getDuration(), 1);
		movie.scaleSegment(0, movie.getDuration(), frames.length * 1000);
		OpenMovieFile out = OpenMovieFile.asWrite(movieFile);
		movie.addResource(out, StdQTConstants.movieInDataForkResID, movieFile.getName());
		out.close();

		// QuickTimeFrameSource: frame 2 at 24 fps, through a JPEG.
		Movie read = Movie.fromFile(OpenMovieFile.asRead(movieFile));
		assertEquals(timescale, read.getTimeScale());
		assertEquals(3000, read.getDuration());
		assertEquals(64, read.getBounds().getWidth());
		double frameInterval = read.getTimeScale() / 24.0;
		GraphicsExporter exporter = new GraphicsExporter(1246774599);
		exporter.setInputPicture(read.getPict((int) (frameInterval * (2 - 1))));
		File jpeg = tmp.newFile("read.jpg");
		exporter.setOutputFile(new QTFile(jpeg));
		exporter.doExport();
		Color c = new Color(ImageIO.read(jpeg).getRGB(32, 24));
		assertTrue("second frame is green: " + c, c.getGreen() > 200 && c.getRed() < 60 && c.getBlue() < 60);
	}
}
