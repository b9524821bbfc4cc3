// Stand-in for QuickTime for Java (outside library, no registry serves it): written from its callers in this project.
package quicktime.std.movies;

import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;

import quicktime.QTException;
import quicktime.QTObject;
import quicktime.io.OpenMovieFile;
import quicktime.io.QTFile;
import quicktime.qd.Pict;
import quicktime.qd.QDRect;
import quicktime.qd.Region;
import quicktime.std.StdQTConstants;
import quicktime.std.StdQTException;
import quicktime.std.movies.media.DataRef;
import quicktime.std.movies.media.SoundMedia;
import quicktime.std.movies.media.VideoMedia;

/**
 * A movie held in memory: tracks of timed images and sound. Reading and writing movie files is
 * done by MovieData with jcodec (H.264 video, PCM sound); still images and sound files open as
 * one-track movies.
 */
public final class Movie extends QTObject {
	int timeScale;
	final List<Track> tracks = new ArrayList<Track>();
	private Region clip;

	Movie(int timeScale) {
		this.timeScale = timeScale;
	}

	/** Creates the (empty) file and an empty movie to be stored in it with addResource. */
	public static Movie createMovieFile(QTFile file, int creator, int flags) throws QTException {
		if (file.exists() && (flags & StdQTConstants.createMovieFileDeleteCurFile) == 0)
			throw new StdQTException("file exists: " + file);
		file.createMovieFile(creator, flags);
		return new Movie(600);
	}

	public static Movie fromFile(OpenMovieFile file) throws QTException {
		return MovieData.read(file.getFile());
	}

	public static Movie fromDataRef(DataRef ref, int flags) throws QTException {
		if (ref.getFile() == null)
			throw new StdQTException("movies can only be opened from files");
		return MovieData.read(ref.getFile());
	}

	public int getTimeScale() {
		return timeScale;
	}

	/** Changes the time scale; the tracks keep their timing in seconds. */
	public void setTimeScale(int newScale) {
		if (newScale <= 0 || newScale == timeScale)
			return;
		for (Track t : tracks) {
			List<MovieData.Sample> scaled = MovieData.convert(t.edits, timeScale, newScale);
			t.edits.clear();
			t.edits.addAll(scaled);
		}
		timeScale = newScale;
	}

	public int getDuration() {
		long d = 0;
		for (Track t : tracks)
			d = Math.max(d, MovieData.total(t.edits));
		return (int) d;
	}

	public Track addTrack(float width, float height, float volume) {
		return newTrack(width, height, volume);
	}

	public Track newTrack(float width, float height, float volume) {
		Track t = new Track(this, Math.round(width), Math.round(height), volume);
		tracks.add(t);
		return t;
	}

	public int getTrackCount() {
		return tracks.size();
	}

	/** The track at a 1-based index. */
	public Track getTrack(int index) throws StdQTException {
		if (index < 1 || index > tracks.size())
			throw new StdQTException("no track " + index);
		return tracks.get(index - 1);
	}

	public Track getIndTrack(int index) throws StdQTException {
		return getTrack(index);
	}

	/**
	 * The index-th track (1-based) of a kind: 'ears' or 'soun' for sound, 'eyes' or 'vide' for
	 * images; null when there is none.
	 */
	public Track getIndTrackType(int index, int type, int flags) {
		boolean sound = (type == 0x65617273 || type == 0x736F756E);
		boolean video = (type == 0x65796573 || type == 0x76696465);
		int n = 0;
		for (Track t : tracks) {
			if ((sound && t.media instanceof SoundMedia) || (video && t.media instanceof VideoMedia)) {
				if (++n == index)
					return t;
			}
		}
		return null;
	}

	/** Stretches the part from start lasting oldDuration to last newDuration, in every track. */
	public void scaleSegment(int start, int oldDuration, int newDuration) throws StdQTException {
		if (oldDuration <= 0 || newDuration < 0)
			throw new StdQTException("bad durations " + oldDuration + " -> " + newDuration);
		for (Track t : tracks)
			MovieData.scale(t.edits, start, oldDuration, newDuration);
	}

	/** Writes the movie into the file. */
	public void addResource(OpenMovieFile file, int resId, String name) throws QTException {
		MovieData.write(this, file.getFile(), 0, getDuration(), null);
	}

	/** Writes the movie over the file. */
	public void updateResource(OpenMovieFile file, int resId, String name) throws QTException {
		MovieData.write(this, file.getFile(), 0, getDuration(), null);
	}

	/** The size of the image tracks after their matrices, placed at 0,0. */
	public QDRect getBounds() {
		Rectangle r = MovieData.box(this);
		return new QDRect(r.width, r.height);
	}

	public QDRect getBox() {
		return getBounds();
	}

	public Region getDisplayBoundsRgn() {
		return new Region(getBounds());
	}

	/** The part of the box that is shown and written; null shows all. */
	public void setClipRgn(Region region) {
		clip = region;
	}

	public Region getClipRgn() {
		return (clip != null) ? clip : getDisplayBoundsRgn();
	}

	Region clip() {
		return clip;
	}

	/** The image shown at a time (movie time units). */
	public Pict getPict(int time) throws QTException {
		return new Pict(MovieData.imageAt(this, time));
	}
}
