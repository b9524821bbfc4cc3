// Stand-in for QuickTime for Java (outside library, no registry serves it): written from its callers in this project.
package quicktime.std.movies;

import java.util.ArrayList;
import java.util.List;

import quicktime.QTObject;
import quicktime.qd.QDRect;
import quicktime.qd.Region;
import quicktime.std.StdQTException;
import quicktime.std.image.Matrix;
import quicktime.std.movies.media.Media;

/**
 * A track of a movie: the runs of images or sound it shows, timed in the movie's time scale, and
 * the media holding its samples.
 */
public final class Track extends QTObject {
	final Movie movie;
	final int width, height;
	private final float volume;
	Media media;
	Matrix matrix = new Matrix();
	final List<MovieData.Sample> edits = new ArrayList<MovieData.Sample>();

	Track(Movie movie, int width, int height, float volume) {
		this.movie = movie;
		this.width = width;
		this.height = height;
		this.volume = volume;
	}

	public Media getMedia() {
		return media;
	}

	/** Stand-in use: called by a new media for its track. */
	public void attachMedia(Media media) {
		this.media = media;
	}

	public int getDuration() {
		return (int) MovieData.total(edits);
	}

	public float getVolume() {
		return volume;
	}

	public void setMatrix(Matrix matrix) {
		this.matrix = matrix;
	}

	public Region getBoundsRgn() {
		return new Region(new QDRect(width, height));
	}

	/**
	 * Copies this track's content from srcIn for srcDuration (this movie's time) into dest at dstIn
	 * (dest movie's time); the samples are added to dest's media too.
	 */
	public void insertSegment(Track dest, int srcIn, int srcDuration, int dstIn) throws StdQTException {
		if (dest.media == null)
			throw new StdQTException("destination track has no media");
		List<MovieData.Sample> pieces = MovieData.range(edits, srcIn, srcDuration);
		Media destMedia = dest.media;
		for (MovieData.Sample p : MovieData.convert(pieces, movie.timeScale, destMedia.getTimeScale())) {
			if (p.content != null)
				destMedia.samples().add(p);
		}
		// While a new track's media is being edited, the samples wait in the media for insertMedia.
		if (destMedia.isEditing() && dest.edits.isEmpty())
			return;
		MovieData.insert(dest.edits, dstIn, MovieData.convert(pieces, movie.timeScale, dest.movie.timeScale));
	}

	/** Places the media's samples from mediaTime for mediaDuration (media time) at trackStart. */
	public void insertMedia(int trackStart, int mediaTime, int mediaDuration, float rate) throws StdQTException {
		if (media == null)
			throw new StdQTException("track has no media");
		if (rate <= 0)
			throw new StdQTException("rate must be positive");
		List<MovieData.Sample> pieces = MovieData.range(media.samples(), mediaTime, mediaDuration);
		MovieData.insert(edits, trackStart, MovieData.convert(pieces, media.getTimeScale() * (double) rate, movie.timeScale));
	}

	/** Inserts a run that shows nothing new (the last image stays; sound is silent). */
	public void insertEmptySegment(int dstIn, int duration) {
		List<MovieData.Sample> gap = new ArrayList<MovieData.Sample>();
		gap.add(new MovieData.Sample(null, duration));
		MovieData.insert(edits, dstIn, gap);
	}

	public String toString() {
		return "Track[" + width + "x" + height + ", duration=" + getDuration() + "]";
	}
}
