// Stand-in for QuickTime for Java (outside library, no registry serves it): written from its callers in this project.
package quicktime.std.qtcomponents;

import quicktime.QTException;
import quicktime.QTObject;
import quicktime.io.QTFile;
import quicktime.std.StdQTConstants;
import quicktime.std.StdQTException;
import quicktime.std.movies.AtomContainer;
import quicktime.std.movies.Movie;
import quicktime.std.movies.MovieData;
import quicktime.std.movies.MovieProgress;
import quicktime.std.movies.Track;

/**
 * Exports a movie to a QuickTime movie file (H.264 images, PCM sound). The stand-in has a single
 * output kind, so there are no settings to choose: the settings dialog is not shown, and saved
 * settings are kept and handed back unchanged.
 */
public final class MovieExporter extends QTObject {
	private AtomContainer settings = new AtomContainer(new byte[0]);
	private MovieProgress progress;

	public MovieExporter(int fileType) throws StdQTException {
		if (fileType != StdQTConstants.kQTFileTypeMovie)
			throw new StdQTException("only movie files can be exported, not type " + fileType);
	}

	public void setExportSettingsFromAtomContainer(AtomContainer container) {
		settings = container;
	}

	public AtomContainer getExportSettingsFromAtomContainer() {
		return settings;
	}

	/** Returns true when the user cancels; with nothing to choose it goes straight on. */
	public boolean doUserDialog(Movie movie, Track onlyTrack, int startTime, int duration) {
		return false;
	}

	public void setProgressProc(MovieProgress progress) {
		this.progress = progress;
	}

	/** Writes the movie from startTime lasting duration (movie time) into the file. */
	public void toFile(QTFile file, Movie movie, Track onlyTrack, int startTime, int duration) throws QTException {
		// onlyTrack is ignored here; QuickTime exports only that track when it is not null.
		MovieData.write(movie, file, startTime, duration, progress);
	}
}
