// Stand-in for QuickTime for Java (outside library, no registry serves it): written from its callers in this project.
package quicktime.std.movies.media;

import java.util.ArrayList;
import java.util.List;

import quicktime.QTObject;
import quicktime.std.movies.MovieData;
import quicktime.std.movies.Track;

/**
 * The samples of one track, timed in the media's own time scale. Samples inserted into a new,
 * still empty track while its media is being edited wait here until Track.insertMedia places them.
 */
public abstract class Media extends QTObject {
	private final int timeScale;
	private final List<MovieData.Sample> samples = new ArrayList<MovieData.Sample>();
	private boolean editing;

	protected Media(Track track, int timeScale) {
		this.timeScale = (timeScale > 0) ? timeScale : 600;
		track.attachMedia(this);
	}

	public int getTimeScale() {
		return timeScale;
	}

	public int getDuration() {
		return (int) MovieData.total(samples);
	}

	public void beginEdits() {
		editing = true;
	}

	public void endEdits() {
		editing = false;
	}

	/** Stand-in use: the samples, in media time units. */
	public List<MovieData.Sample> samples() {
		return samples;
	}

	/** Stand-in use: whether beginEdits is in force. */
	public boolean isEditing() {
		return editing;
	}
}
