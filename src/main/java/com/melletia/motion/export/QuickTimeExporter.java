/*
 * Turns a scene's captured frames into a QuickTime movie, either a plain reference movie or one
 * re-encoded through the QuickTime export dialog. exportMovie is the entry point: it sets up a
 * work folder and calls exportReference or exportQuickTime, and both render frames into a movie
 * file. On a Mac that render goes through a sips shell script and the DragonCreateRefMov helper;
 * on other systems it goes through writeMovie and postAdjustments. Gaps left by unreadable frames
 * are filled by addBlankFrames, and addAudioTrack appends the sound track. The render settings,
 * workDir, tempFiles and the cached frameSize are shared instance state, valid only for the
 * duration of one exportMovie call.
 */
package com.melletia.motion.export;

import com.melletia.motion.Dragon;
import com.melletia.motion.ImageUtil;
import com.melletia.motion.Take;
import com.melletia.motion.StopMotionApp;
import com.melletia.motion.ErrorDialogs;
import com.melletia.motion.FrameCache;
import com.melletia.motion.audio.AudioTrack;
import com.melletia.motion.dialog.AudioEditorPanel;
import com.melletia.motion.widget.ProgressDialog;
import com.melletia.motion.event.DownloadProgressEvent;
import com.melletia.motion.event.EventBus;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.StringTokenizer;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.imageio.ImageIO;
import javax.swing.SwingUtilities;

import quicktime.io.OpenMovieFile;
import quicktime.io.QTFile;
import quicktime.qd.QDRect;
import quicktime.qd.Region;
import quicktime.std.StdQTConstants;
import quicktime.std.StdQTConstants6;
import quicktime.std.image.GraphicsImporter;
import quicktime.std.image.Matrix;
import quicktime.std.movies.AtomContainer;
import quicktime.std.movies.Movie;
import quicktime.std.movies.Track;
import quicktime.std.movies.media.DataRef;
import quicktime.std.movies.media.SoundMedia;
import quicktime.std.movies.media.VideoMedia;
import quicktime.std.qtcomponents.MovieExporter;
import quicktime.util.QTHandle;

public final class QuickTimeExporter implements StdQTConstants, StdQTConstants6 {

	
	/**
	 * Supplies the scene session, frame cache, audio playback, app path, cursors and UI lock used
	 * throughout the export.
	 */
	StopMotionApp app;
	private Take project;
	
	/**
	 * Frames per second; sets the writeMovie timescale (times 1000), the per-frame slot in
	 * addBlankFrames and an argument to the helper script.
	 */
	double frameRate = 24;
	/**
	 * Sequence number passed to the frame lookups in getFrameFile.
	 */
	int sequence = 1;
	/**
	 * Chooses the frame source: named JPEG files in the feed folder when true, otherwise files
	 * found through the feed cache; it also picks which settings file names are used.
	 */
	boolean useImageFolder = true;
	/**
	 * Width over height for the crop; applied only when keepAspect is set and the value is above
	 * zero.
	 */
	double aspectRatio = 16/9.0;
	boolean keepAspect = true;
	/**
	 * Output size in percent; 100 means unchanged, and every use divides it by 100 to get a scale
	 * factor.
	 */
	int scalePercent = 100;
	boolean flipHorizontal = false;
	boolean rotate180 = false;
	boolean exportReference = false;
	boolean exportAudio = false;
	
	/**
	 * When true, the Mac export dialog opens without the saved settings, and the Mac render may
	 * run sips to apply the adjustments before the helper script runs.
	 */
	boolean reuseSettings = false;
	
	/**
	 * Recreated empty under the scene folder by each exportMovie call and deleted when that call
	 * ends, so files placed here do not outlive one export.
	 */
	private File workDir = null;
	ProgressDialog progressDialog = null;
	/**
	 * Files removed in exportMovie's finally block; addBlankFrames adds to it, so it must be
	 * created before any render starts.
	 */
	private List tempFiles = null;
	/**
	 * Set by measureFrameSize from the first readable frame; writeMovie and writeReferenceMovie
	 * stop early while it is null.
	 */
	private Dimension frameSize = null;
	/**
	 * Black frame built once at frameSize and reused by later addBlankFrames calls on the same
	 * exporter.
	 */
	private BufferedImage blankImage = null;
	
	/**
	 * Set when the user dismisses the save dialog or the QuickTime export dialog.
	 */
	boolean cancelled = false;

	/** The QuickTime error of the last export-settings dialog, 0 once the settings were confirmed. */
	public int errorCode;
	
	/**
	 * Captures the scene session once at construction, so a later session change in the owner is
	 * not seen through project.
	 */
	public QuickTimeExporter(StopMotionApp owner) {
		this.app = owner;
		this.project = owner.getSceneSession();
	}
	
	/**
	 * Posts the progress dialog update to the Swing event thread, so it can be called from the
	 * export thread; tasks run in the order they are posted, so a later hideStatus takes effect
	 * after this one.
	 */
	private void showStatus(final String title, final String status) {
		SwingUtilities.invokeLater(new ShowProgressTask(this, title, status));
	}
	
	private void hideStatus() {
		SwingUtilities.invokeLater(new HideProgressTask(this));
	}
	
	/**
	 * Upper bound, inclusive, of every frame loop in this class; start and step come from the
	 * scene session.
	 */
	private int getLastFrame() {
		FrameCache frameCache = app.getFrameSequence();
		return frameCache.getExposureMaxFrame(1);
	}
	
	
	
	
	/**
	 * Returns null whenever the frame cannot be located or any exception occurs. The image-folder
	 * branch builds the name without checking that the file exists, so every caller also tests
	 * canRead.
	 */
	private QTFile getFrameFile(int i) {
		try {
		if (useImageFolder) {
			final File feedFolder = project.getFeedFolder();
			final String name = app.frameFileName(true, i, sequence, ".jpg");
			File frameFile = new File(feedFolder, name);
			return new QTFile(frameFile);
		} else {
			// The cache lookup may return null, which the caller treats the same as a missing
			// frame.
			File frameFile = app.getSceneSession().getFeedCache().findSourceFile(sequence, i);
			if (frameFile == null) return null;
			return new QTFile(frameFile);
		}
		} catch (Exception e) { return null; }
	}
	
	
	// --- measures the render frame size from the first readable frame, for both the image folder and the frame cache
	private void measureFrameSize() throws Exception {
		// Scans start, start+step, and so on up to last, and stops at the first frame that exists
		// and can be read; its natural bounds become the movie size.
		final int start = app.getSceneSession().getScene().getStartFrame();
		int last = getLastFrame();
		int step = app.getSceneSession().getClampedFrameIncrement();
		
		// check to see if we have the first frame, if not search for the first frame to use
		
		int i = start;
		QTFile frameFile = getFrameFile(i);
		// The first probe repeats the start frame and i advances after each probe; once i passes
		// last the loop exits with no readable frame.
		while (frameFile == null || !frameFile.canRead()) {
			if (i > last) break;
			frameFile = getFrameFile(i);
			i += step;
		}
		// With no readable frame, frameSize keeps its earlier value, and on a first run the
		// callers see null and write nothing.
		if (frameFile == null || !frameFile.canRead()) {
			return;
		}
		
		final GraphicsImporter importer = new GraphicsImporter(frameFile);
		final QDRect rect = importer.getNaturalBounds();
		final int width = rect.getWidth();
		final int height = rect.getHeight();
		
		frameSize = new Dimension(width, height);
	}
	
	/**
	 * Builds a single-track video movie by appending each readable frame's own media to the end of
	 * the target media. It then rescales the whole movie to the frame rate, fills gaps if any
	 * frames were skipped, and adds audio on request.
	 */
	private void writeMovie(final File movieFile) throws Exception {
		
		// One thousand units per frame at this timescale make one frame last 1/frameRate seconds,
		// e.g. 24 fps gives 24000, and 1000/24000 is 1/24 s.
		final int timescale = (int) (frameRate * 1000.0);
		final int start = app.getSceneSession().getScene().getStartFrame();
		final int last = getLastFrame();
		final int step = app.getSceneSession().getClampedFrameIncrement();
		
		measureFrameSize();
		if (frameSize == null) return;
		
		
		
		final QTFile toFile = new QTFile(movieFile);
		final Movie targetMovie = Movie.createMovieFile(toFile, 1414942532, createMovieFileDeleteCurFile | createMovieFileDontCreateResFile);
		targetMovie.setTimeScale(timescale);
		
		final Track targetTrack = targetMovie.addTrack(frameSize.width, frameSize.height, 0);
		final VideoMedia targetMedia = new VideoMedia(targetTrack, timescale);
		targetMedia.beginEdits();
		
		int insertTime = 0;
		boolean missingFrames = false;
		// Unreadable frames are only flagged here; addBlankFrames later inserts black frames into
		// their slots.
		for (int i=start; i <= last; i+=step) {
			QTFile frameFile = getFrameFile(i);
			// missing frames are filled in with blank frames afterwards
			if (frameFile == null || !frameFile.canRead()) {
				missingFrames = true;
				continue;
			}
			
			OpenMovieFile movieFile1 = OpenMovieFile.asRead(frameFile);
			Movie movie1 = Movie.fromFile(movieFile1);
			Track track = movie1.getTrack(1);
			int duration = (int) (track.getMedia().getDuration());
			
			// Each frame is opened as a one-frame movie, and its whole media duration is copied
			// after whatever the target media already holds.
			track.insertSegment(targetTrack, 0, duration, targetMedia.getDuration()+1);

			
			// Counts 1000 units per frame actually inserted, so with 48 present frames the target
			// length becomes 48000.
			insertTime += 1000;
		}
		targetMedia.endEdits();
		targetTrack.insertMedia(0, 0, targetMedia.getDuration(), 1);
		
		// Stretches or shrinks the inserted material so the movie lasts insertTime units, giving
		// each present frame exactly one frame slot.
		targetMovie.scaleSegment(0, targetMovie.getDuration(), insertTime);
		
		// The movie resource is written into the data fork of the same file, so a single file
		// holds both the media and the movie header.
		OpenMovieFile targetFile = OpenMovieFile.asWrite(toFile);
		targetMovie.addResource(targetFile, movieInDataForkResID, toFile.getName());
		targetFile.close();
		
		if (missingFrames) {
			addBlankFrames(toFile);
		}
		
		// An audio failure only logs a message; the video movie already written is kept.
		if (exportAudio) {
			try {
				addAudioTrack(toFile);
			} catch (Exception e) {
				Logger.global.info("Failed to add sound track.");
			}
		}
	}

	/**
	 * Builds the movie with the DragonCreateRefMov script, converting the frames with sips first when needed.
	 * 
	 * @param referenceFile the movie file to create
	 */
	private void writeReferenceMovie(final File referenceFile) throws Exception {
		
		// Builds the movie with an external helper script and, when the settings call for it,
		// converts the frames with a generated sips script first.
		final int start = app.getSceneSession().getScene().getStartFrame();
		final int last = getLastFrame();
		final int step = app.getSceneSession().getClampedFrameIncrement();
		// Number of frame slots in the range, e.g. start 1, last 10, step 2 gives 1 + 9/2 = 5
		// (frames 1, 3, 5, 7, 9).
		final int frameCount = 1 + ((last - start) / step);
		
		measureFrameSize();
		if (frameSize == null) return;
		
		String sipeCommand = null;
		
		// no conversion needed?
		if (!reuseSettings || exportReference || (!flipHorizontal && !this.rotate180 && !this.keepAspect && scalePercent == 100)) {
			sipeCommand = null;
		} else {
			// The command converts the images to TIFF at best quality and applies the mirror and
			// rotation, then resizes and optionally crops, writing all output into workDir.
			ArrayList cmd = new ArrayList(); 
			cmd.add("sips");
			cmd.add("-s");
			cmd.add("format");
			cmd.add("tiff");
			cmd.add("-s");
			cmd.add("formatOptions");
			cmd.add("best");
			
			if (flipHorizontal) {
				cmd.add("-f");
				cmd.add("horizontal");
			}
			if (rotate180) {
				cmd.add("-r");
				cmd.add("180");
			}

			// The target pixel size is the measured frame size times the scale, rounded, e.g.
			// 1920x1080 at 50 percent gives 960x540.
			int width = frameSize.width;
			int height = frameSize.height;
			double scale = scalePercent / 100.0;
			width = (int) Math.round(width * scale);
			height = (int) Math.round(height * scale);
			
			// resize to actual pixel rectangle
			cmd.add("-z");
			// The -z and -c options of sips take height before width, hence this argument order.
			cmd.add(String.valueOf(height));
			cmd.add(String.valueOf(width));
			
			// --- crop to the chosen aspect ratio
			if (keepAspect && this.aspectRatio > 0) {
				// For 960x540 at 4/3, adjWidth is min(960, 720) = 720 and adjHeight is min(540,
				// 720) = 540, so a crop to 540 high by 720 wide is added; when neither size
				// changes, no crop is added.
				int adjWidth = (int) Math.min(width, (float) (height * aspectRatio));
				int adjHeight = (int) Math.min(height, width / aspectRatio);
				if (adjWidth != width || adjHeight != height) {
					cmd.add("-c");
					cmd.add(String.valueOf(adjHeight));
					cmd.add(String.valueOf(adjWidth));
				}
			}
			
			
			
			cmd.add("--out");
			cmd.add(workDir.getAbsolutePath());
			
			StringBuilder cmdString = new StringBuilder(256);
			Iterator cmdIter = cmd.iterator();
			String arg;
			while (cmdIter.hasNext()) {
				arg = (String) cmdIter.next();
				// Each argument is escaped because the command is run through a shell script
				// rather than passed as an array.
				arg = escapeSpaces(arg);
				cmdString.append(arg).append(' ');
			}
			sipeCommand = cmdString.toString();
		}
		
		
		
		final long st;
		File firstRef = null;
		boolean missingFrames = false;
		st = System.currentTimeMillis();
		try {
			// The script is filled while scanning the frames and run only when a sips command
			// exists; otherwise the empty file is just closed.
			File scriptFile = File.createTempFile("mysips", ".sh");
			scriptFile.deleteOnExit();
			PrintWriter out = new PrintWriter(new FileWriter(scriptFile));
			
			if (sipeCommand != null) {
				showStatus("Create Reference Movie", "Processing Images");
			}
			for (int i=start; i <= last; i+=step) {
				QTFile frameFile = getFrameFile(i);
				if (frameFile == null || !frameFile.canRead()) {
					missingFrames = true;
					continue;
				} else {
					// Only the first readable frame triggers the sips lines, which convert every
					// JPEG and TIFF in that frame's folder at once. firstRef is predicted as that
					// frame's base name with .tif in workDir.
					if (sipeCommand != null && firstRef == null) {
						
						String refName = frameFile.getName();
						int dot = refName.lastIndexOf('.');
						if (dot > 0) {
							refName = refName.substring(0, dot);
						}
						refName = refName + ".tif";
						firstRef = new File(workDir, refName);
						
						// The glob is appended after escaping the folder, so the shell still
						// expands the asterisk.
						out.println(sipeCommand + " " + escapeSpaces(frameFile.getParentFile().getAbsolutePath()) + "/*.jpg");
						out.println(sipeCommand + " " + escapeSpaces(frameFile.getParentFile().getAbsolutePath()) + "/*.tif");
						out.println(sipeCommand + " " + escapeSpaces(frameFile.getParentFile().getAbsolutePath()) + "/*.tiff");
						
						Logger.global.info("SIPS COMMAND: " + sipeCommand + " " + escapeSpaces(frameFile.getParentFile().getAbsolutePath()) + "/*.jpg");
						Logger.global.info("SIPS COMMAND: " + sipeCommand + " " + escapeSpaces(frameFile.getParentFile().getAbsolutePath()) + "/*.tif");
						Logger.global.info("SIPS COMMAND: " + sipeCommand + " " + escapeSpaces(frameFile.getParentFile().getAbsolutePath()) + "/*.tiff");
					}
				}
				// Without sips, the first readable source frame itself becomes the reference
				// handed to the helper script.
				if (firstRef == null) {
					firstRef = frameFile;
				}
			}
			out.close();
			
			Runtime rt = Runtime.getRuntime();
			
			if (sipeCommand!= null) {
				// The script must be made executable before it can be started directly by path.
				Process chmodProc = rt.exec(new String[] {"chmod", "+x", scriptFile.getAbsolutePath()});
				chmodProc.waitFor();
				Process proc = rt.exec(scriptFile.getAbsolutePath());
				InputStream in = proc.getInputStream();
				InputStream err = proc.getErrorStream();
				// Both output streams are drained on separate threads so that sips cannot block on
				// a full pipe while waitFor is pending.
				new Thread(new SipsOutputReader(this, in)).start();
				new Thread(new SipsErrorReader(this, err, frameCount)).start();
				proc.waitFor();
				scriptFile.delete();
			}
		} catch (Exception e) {
			Logger.global.severe("QuickTimeExporter.createReferenceMovie error " + e.getClass().getName() + " - " + e.getMessage());
		} finally {
			hideStatus();
		}
		double sipsElapsedTime = (System.currentTimeMillis() - st)/1000.0;
		Logger.global.info("SIPS took " + sipsElapsedTime + " seconds.");
		
		// No readable frame was found, so no movie is produced.
		if (firstRef == null) return;
		
		// Falls back to a .tiff name when sips wrote that extension instead of the predicted .tif.
		if (sipeCommand != null && !firstRef.exists()) {
			firstRef = new File(firstRef.getParentFile(), firstRef.getName() + "f");
		}
		if (!firstRef.exists()) {
			return;
		}
	
		try {
			// This is true exactly when sips was not chosen for those reasons, so the adjustments
			// are applied once: by sips or by the helper script, never by both.
			boolean useAdjustments = exportReference || !this.reuseSettings;
			String[] rCmd = new String[] {app.getAppPath() + "/scripts/DragonCreateRefMov",
				firstRef.getAbsolutePath(),
				referenceFile.getAbsolutePath(),
				String.valueOf(frameRate),
				(rotate180 && useAdjustments) ? "1" : "0",
				(flipHorizontal && useAdjustments) ? "1" : "0",
				(keepAspect && useAdjustments) ? String.valueOf(aspectRatio) : "0",
				(useAdjustments) ? String.valueOf(scalePercent / 100.0) : "1"
			};
			
			for (String s : rCmd) {
				Logger.global.info("QuickTimeExporter.createReferenceMovieMac : " + s);
			}
			
			// Arguments are passed as an array, so paths with spaces need no escaping here.
			Process p = Runtime.getRuntime().exec(rCmd);
			BufferedReader is = new BufferedReader(new InputStreamReader(p.getInputStream()));
			String line;
			// Reading stdout until end of stream keeps the helper from blocking on output before
			// waitFor.
			while ((line = is.readLine()) != null) {
				Logger.global.info("DragonCreateRefMov: " + line);
			}
			int result = p.waitFor();
			Logger.global.info("Result: " + result);
			// Blank frames and audio are added only when the helper exits with 0 and the movie
			// file can be read.
			if (result == 0) {
				if (referenceFile.canRead()) {
					if (missingFrames) {
						addBlankFrames(referenceFile);
					}
					if (exportAudio) {
						addAudioTrack(referenceFile);
					}
				}
			}
		} catch (Exception e) {
			Logger.global.severe("QuickTimeExporter.createReferenceMovie error " + e.getClass().getName() + " - " + e.getMessage());
		}
	}
	
	/**
	 * Reopens a written movie and inserts a black frame into each slot whose source frame is
	 * unreadable, keeping the slots of present frames. It needs frameSize, workDir and tempFiles
	 * set by an export already in progress.
	 */
	private void addBlankFrames(File movieFile) throws Exception {

		final int start = app.getSceneSession().getScene().getStartFrame();
		final int last = getLastFrame();
		final int step = app.getSceneSession().getClampedFrameIncrement();
		
		DataRef movieDataRef = new DataRef("file://" + movieFile.getPath());
		Movie theMovie = Movie.fromDataRef(movieDataRef, newMovieActive);
		final int movieTimeScale = theMovie.getTimeScale();
		// One frame slot in the movie's own timescale, truncated, e.g. 600 / 24 = 25 units.
		final int frameDuration = (int) (movieTimeScale / frameRate);
		
		
		// The temporary name always ends in .jpg, so the extension test below normally selects the
		// ImageIO JPEG path.
		File blankFrameJpg = File.createTempFile("blank", ".jpg", workDir);
		blankFrameJpg.deleteOnExit();
		final QTFile blankFrame = new QTFile(blankFrameJpg);
		if (blankImage == null) {
			blankImage = new BufferedImage(frameSize.width, frameSize.height, BufferedImage.TYPE_INT_RGB);
			Graphics graphics = blankImage.getGraphics();
			graphics.setColor(Color.BLACK);
			graphics.fillRect(0, 0, frameSize.width, frameSize.height);
		}
		String ext = "jpg";
		String nm = blankFrame.getName();
		int dot = nm.indexOf('.');
		if (dot > 0) {
			ext = nm.substring(dot+1);
			ext = ext.toLowerCase();
		}
		
		if (ext.startsWith("tif")) {
			ImageUtil.writeToFile(blankImage, blankFrame);
		} else {
			ImageIO.write(blankImage, ext, blankFrame);
		}
		tempFiles.add(blankFrame);
		tempFiles.add(blankFrameJpg);
		
		Track targetTrack = theMovie.getIndTrack(1);
		VideoMedia targetMedia = (VideoMedia) targetTrack.getMedia();
		targetMedia.beginEdits();
		
		
		int insertTime = 0;
		// insertTime tracks the slot start: present frames advance it by one slot and missing
		// frames receive a blank inserted at that point.
		for (int i=start; i <= last; i+=step) {
			QTFile blankFrameQT;
			QTFile frameFile = getFrameFile(i);
			if (frameFile == null || !frameFile.canRead()) {
				blankFrameQT = new QTFile(blankFrameJpg);
			} else {
				// --- frame present, keep its slot
				insertTime += frameDuration;
				continue;
			}
			
			// The blank JPEG is opened as a one-frame movie and given the target timescale, so its
			// duration can be compared with frameDuration.
			OpenMovieFile movieFile1 = OpenMovieFile.asRead(blankFrameQT);
			Movie movie1 = Movie.fromFile(movieFile1);
			movie1.setTimeScale(movieTimeScale);
			
			Track track = movie1.getTrack(1);
			int duration = (int) (track.getMedia().getDuration());
			
			// A blank shorter than one slot is padded with empty time, so inserting frameDuration
			// units does not run past its media.
			if (frameDuration > duration) {
				track.insertEmptySegment(duration, frameDuration - duration);
			}
			
			track.insertSegment(targetTrack, 0, frameDuration, insertTime);
			insertTime += frameDuration;
		}
		targetMedia.endEdits();
		
		// Saves the edited movie header back into the same file's data fork.
		OpenMovieFile targetFile = OpenMovieFile.asWrite(new QTFile(movieFile));
		theMovie.updateResource(targetFile, movieInDataForkResID, movieFile.getName());
		targetFile.close();
	}
	
	
	/**
	 * Writes the current audio sequence to a WAV file, opens it as a movie and copies its sound
	 * track into the exported movie, trimmed to the video length. It does nothing when there is no
	 * audio sequence; any exception is only logged.
	 */
	private void addAudioTrack(final File movieFile) {

		try {
			long startTime;
			final QTFile toFile = new QTFile(movieFile);
			DataRef movieDataRef = new DataRef("file://" + movieFile.getPath());
			Movie theMovie = Movie.fromDataRef(movieDataRef, newMovieActive);
			AudioTrack audioTrack = app.getAudioPlayback().getSequence();
			if (audioTrack != null) {
				this.showStatus("Exporting Audio", "Exporting audio track");
				startTime = System.currentTimeMillis();
				File audioFile = null;
				
				// For a reference export the WAV is kept beside the movie under the same path with
				// .mov replaced by .wav, since the reference movie points to it; otherwise a
				// temporary file in workDir is used.
				if (exportReference) {
					String moviePath = movieFile.getAbsolutePath();
					Logger.global.info("Movie Path: " + moviePath);
					if (moviePath.endsWith(".mov")) {
						moviePath = moviePath.substring(0, moviePath.length()-4);
					}
					moviePath = moviePath + ".wav";
					Logger.global.info("Audio Path: " + moviePath);
					audioFile = new File(moviePath);
				} else {
					audioFile = File.createTempFile("dragon_sound", ".wav", workDir);
					audioFile.deleteOnExit();
				}
					
				AudioEditorPanel.writeAudioFile(audioTrack, audioFile);
				
				Logger.global.info("SAVE SOUND IN " + (System.currentTimeMillis() - startTime) + "ms.");
				
				startTime = System.currentTimeMillis();
				OpenMovieFile audioOpenFile = OpenMovieFile.asRead(new QTFile(audioFile));
				Logger.global.info("OpenMovieFile IN " + (System.currentTimeMillis() - startTime) + "ms.");
				startTime = System.currentTimeMillis();
				
				Movie soundMovie = Movie.fromFile(audioOpenFile);

				Logger.global.info("Movie.fromFile IN " + (System.currentTimeMillis() - startTime) + "ms.");
				startTime = System.currentTimeMillis();
				
				// first track with the audio characteristic
				Track audioTrack2 = soundMovie.getIndTrackType(1, 1700885107, 2);

				Logger.global.info("Movie.getIndTrackType IN " + (System.currentTimeMillis() - startTime) + "ms.");
				
				if (audioTrack2 != null) {
					int duration;
					// The new track takes the source track's volume, and its media uses the source
					// timescale with a handle data reference.
					Track audioTrack3 = theMovie.newTrack(0, 0, audioTrack2.getVolume());
					SoundMedia sm = new SoundMedia(audioTrack3, audioTrack2.getMedia().getTimeScale(), new DataRef(new QTHandle()));
					audioTrack3.getMedia().beginEdits();
					duration = audioTrack2.getDuration();
					
					// Both lengths are in seconds. If the video is 10 s and the audio 12 s, the
					// copied duration is scaled by 10/12, so the sound ends with the picture;
					// shorter audio is copied whole.
					float videoDuration = theMovie.getDuration() / (float) theMovie.getTimeScale();
					float audioDuration = audioTrack2.getMedia().getDuration() / (float) audioTrack2.getMedia().getTimeScale();
					if (videoDuration < audioDuration) {
						duration = (int) (duration * (videoDuration / audioDuration));
					}
					
					Logger.global.info("videoDuration=" + videoDuration);
					Logger.global.info("audioDuration=" + audioDuration);
					Logger.global.info("audioScaledDuration=" + duration);
					
					audioTrack3.getMedia().endEdits();
					
					audioTrack2.insertSegment(audioTrack3, 0, duration, 0);
				} else {
					Logger.global.info("** audio track not loaded.");
				}
				
				// The header is saved even when no audio track was found, which leaves the movie
				// unchanged in that case.
				OpenMovieFile targetFile = OpenMovieFile.asWrite(toFile);
				theMovie.updateResource(targetFile, movieInDataForkResID, toFile.getName());
				targetFile.close();
				
			}
		} catch (Exception e) {
			Logger.global.info("Could not save clip.");
		}
		
		
	}
	

	
	/**
	 * Public entry point: locks the UI, prepares a fresh work folder and dispatches on
	 * exportReference. It returns the written file, or null on failure or cancel, and always
	 * unlocks the UI and removes temporary files.
	 */
	public final File exportMovie(String name) {
		File resultFile = null;
		try {
			app.setUiLocked(true);
			// Created before any render, because addBlankFrames adds to this list and the finally
			// block iterates over it.
			tempFiles = new LinkedList();
			Logger.global.info("QuickTimeExporter.exportMovie exportReference=" + this.exportReference);
			
			// Clearing the folder first removes leftovers from an interrupted earlier export.
			workDir = new File(this.project.getSceneFolder(), "work");
			
			deleteRecursively(workDir);
			workDir.mkdirs();
			
			if (this.exportReference) {
				resultFile = exportReference(name);
			} else {
				resultFile = exportQuickTime(name);
			}
		} catch (Exception e) {
			resultFile = null;
			Logger.global.severe("QuickTimeExporter.exportMovie error " + e.getClass().getName() + " - " + e.getMessage());
		} finally {
			app.setUiLocked(false);
			if (workDir != null && workDir.exists()) {
				deleteRecursively(workDir);
			}
			// Temporary files outside workDir, such as the blank frame, are removed here.
			File f;
			Iterator i = tempFiles.iterator();
			while (i.hasNext()) {
				f = (File) i.next();
				if (f.canRead()) {
					f.delete();
				}
			}
		}
		return resultFile;
	}
	


	/**
	 * Renders a temporary movie first and only then asks for the destination. It hands both to the
	 * export step for the platform, and shows an error dialog on any exception.
	 */
	private File exportQuickTime(String nameI) {
		
		File movieFile = null;
		try {
			app.setAllCursors(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			File tempFile = null;
			try {
				// The temporary movie lives in workDir, so exportMovie's cleanup also removes it
				// if the export step never runs.
				tempFile = File.createTempFile("dragon", ".mov", workDir);
				tempFile.deleteOnExit();
				if (Dragon.isMac) {
					writeReferenceMovie(tempFile);
				} else {
					showStatus("Export to QuickTime", "Rendering Images");
					writeMovie(tempFile);
					
					if (tempFile.exists()) {
						postAdjustments(new QTFile(tempFile), rotate180, flipHorizontal, keepAspect ? aspectRatio : 0, scalePercent / 100.0);
					}
				}
			} finally {
				hideStatus();
				app.setAllCursors(null);
			}
			
			// The save dialog runs on the Swing thread and this thread waits for the choice; a
			// null file means the user cancelled.
			SaveMovieDialogTask task = new SaveMovieDialogTask(this, nameI);
			SwingUtilities.invokeAndWait(task);
			movieFile = task.selectedFile;
			if (movieFile == null) { //cancelled
				cancelled = true;
				return null;
			}
			
			
			if (Dragon.isMac) {
				performExportMac(tempFile, movieFile);
			} else {
				performExport(tempFile, movieFile);
				
			}
			
			
		} catch (Exception e) {
			ErrorDialogs.showMessage(app.getAnimationWindow(), "QuickTime Error", "Failed to create QuickTime movie.", null);
		}
		
		
		return movieFile;
	}
	
	/**
	 * Asks for the destination first and renders straight into it, with no export dialog or
	 * re-encoding step.
	 */
	private File exportReference(String movieName) throws Exception {
		File refFile = null;
		SaveMovieDialogTask task = new SaveMovieDialogTask(this, movieName);
		SwingUtilities.invokeAndWait(task);
		refFile = task.selectedFile;
		if (refFile == null) {
			cancelled = true;
			return null;
		}
		
		app.setAllCursors(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		try {
			// An existing file is removed so the render writes a fresh movie.
			if (refFile.canRead()) {
				refFile.delete();
			}
			
			if (Dragon.isMac) {
				writeReferenceMovie(refFile);
			} else {
				showStatus("Create Reference Movie", "Rendering Images");
				writeMovie(refFile);
				
				if (refFile.exists()) {
					postAdjustments(new QTFile(refFile), rotate180, flipHorizontal, keepAspect ? aspectRatio : 0, scalePercent / 100.0);
				}
			}
		} finally {
			hideStatus();
			app.setAllCursors(null);
		}
		
		return refFile;
	}

	/**
	 * Shows the QuickTime export dialog, saves the chosen settings, then hands the re-encoding to
	 * the DragonExportQT helper along with the settings file. Progress is read from its output,
	 * and the temporary movie is deleted whatever the outcome.
	 */
	private void performExportMac(final File tmpMov, final File movieFile) throws Exception {
		try {
			
			File settingsFile = getSettingsFile();
			File prefsFile = getExportPrefsFile();
			AtomContainer existingSettings;
			QTFile sourceMovie = new QTFile(tmpMov);
			MovieExporter exporter = new MovieExporter(kQTFileTypeMovie);
			Movie theMovie = Movie.fromFile(OpenMovieFile.asRead(sourceMovie));
			// Saved settings are loaded, per scene first and then per user, only when
			// reuseSettings is false.
			if (!reuseSettings) {
				existingSettings = readExportSettings(settingsFile);
				if (existingSettings == null) {
					existingSettings = readExportSettings(prefsFile);
				}
				if (existingSettings != null) {
					exporter.setExportSettingsFromAtomContainer(existingSettings);
				}
			}
			// A true result is treated as the user cancelling the dialog, and nothing is exported.
			boolean result = exporter.doUserDialog(theMovie, null, 0, theMovie.getDuration());
			if (result) {
				cancelled = true;
				return;
			}
			// The choice is stored both per scene and per user, so the next export in any scene
			// starts from it.
			saveExportSettings(exporter, settingsFile);
			saveExportSettings(exporter, prefsFile);
			
			
			showStatus("Export to QuickTime", "Exporting Movie");

			if (movieFile.exists()) {
				movieFile.delete();
			}
			movieFile.createNewFile();

			Logger.global.info("QuickTimeExporter.performExportMac RUNNING : " + app.getAppPath() + "/scripts/DragonExportQT");
			Logger.global.info("QuickTimeExporter.performExportMac         : " + tmpMov.getAbsolutePath());
			Logger.global.info("QuickTimeExporter.performExportMac         : " + movieFile.getAbsolutePath());
			Logger.global.info("QuickTimeExporter.performExportMac         : " + settingsFile.getAbsolutePath());

			// The helper reads the encoding settings from the file just saved, so the save must
			// come before this call.
			Process p = Runtime.getRuntime().exec(new String[] {app.getAppPath() + "/scripts/DragonExportQT",
				tmpMov.getAbsolutePath(),
				movieFile.getAbsolutePath(),
				settingsFile.getAbsolutePath()
			});
			Thread errorReader = new QtErrorReader(this, p);
			errorReader.setDaemon(true);
			errorReader.start();
			BufferedReader is = new BufferedReader(new InputStreamReader(p.getInputStream()));
			String line;
			while ((line = is.readLine()) != null) {
				Logger.global.info(line);
				if (line.startsWith("** PERCENT: ")) {
					// The prefix "** PERCENT: " is 12 characters long, so the rest of the line is
					// the integer percent posted as a progress event.
					int pct = Integer.parseInt(line.substring(12));
					EventBus.post(new DownloadProgressEvent(app, pct));
				}
			}

			p.waitFor();
			
			// An output left empty by a failed helper run is removed.
			if (movieFile.exists() && movieFile.length() == 0) {
				movieFile.delete();
			}
		} finally {
			hideStatus();
			if (tmpMov != null) {
				tmpMov.delete();
			}
		}
	}
	
	/**
	 * Shows the export dialog without loading saved settings, stores the chosen settings, then
	 * encodes the temporary movie into the destination in-process while progress callbacks report
	 * status.
	 */
	private void performExport(final File tmpMov, final File movieFile) throws Exception {
		try {
			QTFile targetMovie = new QTFile(movieFile);
			
			File settingsFile = getSettingsFile();
			File prefsFile = getExportPrefsFile();
			
			MovieExporter exporter = new MovieExporter(kQTFileTypeMovie);
			QTFile sourceMovie = new QTFile(tmpMov);
			Movie theMovie = Movie.fromFile(OpenMovieFile.asRead(sourceMovie));
			
			boolean result = exporter.doUserDialog(theMovie, null, 0, theMovie.getDuration());
			if (result) {
				cancelled = true;
				return;
			}
			
			saveExportSettings(exporter, settingsFile);
			saveExportSettings(exporter, prefsFile);

			// The destination is created and cleared before the exporter writes into it.
			targetMovie.createMovieFile(1414942532, createMovieFileDeleteCurFile | createMovieFileDontCreateResFile);
			
			exporter.setProgressProc(new MovieProgressListener(this));
			
			app.setAllCursors(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			
			showStatus("Export to QuickTime", "Exporting Movie");
			
			try {
			exporter.toFile(targetMovie, theMovie, null, 0, theMovie.getDuration());
			} finally {
				// The exporter is disposed and the status closed even if encoding throws, and the
				// outer finally still deletes the temporary movie.
				exporter.disposeQTObject();
				hideStatus();
				app.setAllCursors(null);
			}
		} finally {
			if (tmpMov != null) {
				tmpMov.delete();
			}
		}
	}
	
	/**
	 * Applies rotation, mirroring and scaling through the first track's matrix and the crop
	 * through the movie clip region, then saves the header in place. It does nothing when no
	 * adjustment is requested, and it only logs failures.
	 */
	private static void postAdjustments(final QTFile targetFile, boolean rotate, boolean flipHorizontal, double aspectRatio, final double scale) {
		Logger.global.info("postAdjustments ");
		Logger.global.info("rotate " + rotate);
		Logger.global.info("mirror " + flipHorizontal);
		Logger.global.info("aspect " + aspectRatio);
		Logger.global.info("scale " + scale);
		if (rotate || flipHorizontal || aspectRatio > 0 || scale != 1.0) {
		try {
			DataRef movieDataRef = new DataRef("file://" + targetFile.getPath());
			Movie theMovie = Movie.fromDataRef(movieDataRef, newMovieActive);
			int numTracks = theMovie.getTrackCount();
			Logger.global.info("Tracks: " + numTracks);
			for (int i=1; i <= numTracks; i++) {
				Track track = theMovie.getIndTrack(i);
				Logger.global.info("Track " + i + " -> " + track);
			}
			Track videoTrack = theMovie.getIndTrack(1);
			
			QDRect originalBounds = theMovie.getBounds();
			int w = originalBounds.getWidth();
			int h2 = originalBounds.getHeight();
			
			// The matrix starts as identity; scale is applied first, so the rotation centre and
			// mirror offset use the scaled size w by h2.
			Matrix m = new Matrix();
			if (scale != 1.0) {
				Logger.global.info("videoTrack matrix scale" + m.getSx() + " x " + m.getSy());
				m.setSx((float) scale);
				m.setSy((float) scale);
				w = (int) (w * scale);
				h2 = (int) (h2 * scale);
			}
		
			QDRect p = theMovie.getBox();
			Region q = theMovie.getDisplayBoundsRgn();
			Logger.global.info("originalBounds: " + originalBounds);
			Logger.global.info("Movie region: " + q);
			Logger.global.info("Movie box: "+p.getWidth()+" x "+p.getHeight());
			Logger.global.info("videoTrack: "+videoTrack.getBoundsRgn());
			// Rotating 180 degrees about the centre of the scaled picture keeps the image in the
			// same box.
			if (rotate) {
				m.rotate(180, ((float) w)/2.0f, ((float) h2)/2.0f);
			}
			if (flipHorizontal) {
				// Mirrors by negating the x scale and reflecting tx across the scaled width.
				m.setSx(-m.getSx());
				m.setTx((float) w - m.getTx());
			}
			
			videoTrack.setMatrix(m);

			// The crop keeps the largest centred area of the given ratio inside the movie box.
			if (aspectRatio > 0) {
				QDRect movieBox = theMovie.getBox();
				Logger.global.info("Bounds: " + theMovie.getBounds());
				Logger.global.info("originalBounds: " + originalBounds);
				int width = movieBox.getWidth();
				int height = movieBox.getHeight();
				Logger.global.info("Movie box: "+movieBox.getWidth() +" x " + movieBox.getHeightF());
				Logger.global.info("Movie offset: "+movieBox.getXF() +" x " + movieBox.getYF());
				
				// For a 1920x1080 box at 4/3, adjHeight = min(1080, 1440) = 1080 and adjWidth =
				// min(1920, 1440) = 1440.
				float adjHeight = Math.min(height, (float) (width / aspectRatio));
				float adjWidth = Math.min(width, (float) (height * aspectRatio));
				// The spare space is split evenly, e.g. (1920 - 1440) / 2 = 240 on each side
				// horizontally and 0 vertically.
				int adjX = (int) (width - adjWidth) / 2;
				int adjY = (int) (height - adjHeight) / 2;
				theMovie.setClipRgn(new Region(new QDRect(adjX, adjY, (int) adjWidth, (int) adjHeight)));
				Logger.global.info("Post clip: " + theMovie.getClipRgn().getRgnBBox());
			}

			
			// Only the movie header is rewritten; the media data already in the file is left in
			// place.
			OpenMovieFile file = OpenMovieFile.asWrite(targetFile);
			theMovie.updateResource(file, StdQTConstants.movieInDataForkResID, targetFile.getName());
			file.close();
				
			} catch (Exception e) {
				Logger.global.log(Level.SEVERE, "Failed to update movie", e);
			}
		
		
		}
		
	}

	
	/**
	 * Per-scene settings, kept separately for image-folder frames and frame-cache frames.
	 */
	private File getSettingsFile() {
		if (useImageFolder) {
			return new File(project.getSceneFolder(), ".qtExportSettings_feed.dat");
		} else {
			return new File(project.getSceneFolder(), ".qtExportSettings.dat");
		}
	}
	
	/**
	 * Per-user fallback settings under the home directory, with a different parent folder on Mac
	 * and on other systems, and split by frame source like the scene file.
	 */
	private File getExportPrefsFile() {
		String fileName = "qtExport.dat";
		if (useImageFolder) {
			fileName = "qtExport_feed.dat";
		}
		if (Dragon.isMac) {
			return new File(System.getProperty("user.home") + "/Library/Preferences/com.example.Dragon", fileName);
		} else {
			return new File(System.getProperty("user.home") + "/com.example.Dragon", fileName);
		}
		
	}
	


	
	
	/**
	 * Stores the exporter's settings as the raw bytes of its atom container, creating parent
	 * folders as needed.
	 */
	public static void saveExportSettings(MovieExporter exporter, File file) throws Exception {
		AtomContainer ac = exporter.getExportSettingsFromAtomContainer();
		file.getParentFile().mkdirs();
		FileOutputStream out = new FileOutputStream(file);
		out.write(ac.getBytes());
		out.close();
	}
	
	
	/**
	 * Returns null for an unreadable file or any read or parse failure, so callers can fall back
	 * to another source.
	 */
	public static AtomContainer readExportSettings(File file) {
		try {
			
			if (!file.canRead()) return null;

			// read til end
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			int d;
			BufferedInputStream in = new BufferedInputStream(new FileInputStream(file));
			// Reads one byte at a time through the buffer until end of file, collecting the whole
			// file in memory.
			while ((d = in.read()) != -1) {
				bos.write(d);
			}
			in.close();
			bos.close();

			AtomContainer ac = AtomContainer.fromQTHandle(new QTHandle(bos.toByteArray()));
			
			return ac;
		} catch (Exception e) {
			return null;
		}
	}
	
	/**
	 * Files are deleted directly; folders are emptied depth-first and then removed. Any exception
	 * ends the call quietly, for instance when listFiles returns null for a path that does not
	 * exist.
	 */
	private void deleteRecursively(File file) {
		if (file == null) return;
		
		try {
			if (file.isFile() && !file.isDirectory()) {
				file.delete();
				return;
			}
			
			File children[] = file.listFiles();
			for (File f : children) {
				if (f.isDirectory()) {
					deleteRecursively(f);
				} else {
					f.delete();
				}
			}

			file.delete();
		} catch (Exception e) {
		}
	}

	
	/**
	 * Escapes a value for the generated sips shell script.
	 * 
	 * @param s String to escape
	 * @return String with every " " replaced with "\ " and other shell characters escaped with a backslash
	 */
	private static String escapeSpaces(String s) {
		if (s == null || s.length() == 0) return s;

		// Spaces are returned as separate tokens, so each one becomes an escaped space.
		StringTokenizer st = new StringTokenizer(s, " ", true);
		StringBuilder sb = new StringBuilder(s.length() + 16);
		while (st.hasMoreTokens()) {
			String tok = st.nextToken();
			if (tok.equals(" ")) {
				tok = "\\ ";
			} else {
				// Every character outside letters, digits and _ . / , : + = @ % - gets a
				// backslash, e.g. "my dir(1)" becomes "my\ dir\(1\)".
				tok = tok.replaceAll("([^\\p{L}\\p{N}_./,:+=@%-])", "\\\\$1");
			}
			sb.append(tok);
		}
		return sb.toString();
	}
	
}
