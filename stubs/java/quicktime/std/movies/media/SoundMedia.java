// Stand-in for QuickTime for Java (outside library, no registry serves it): written from its callers in this project.
package quicktime.std.movies.media;

import quicktime.std.movies.Track;

/** Media of sound; its time scale is the sample rate. The data reference is not needed. */
public final class SoundMedia extends Media {
	public SoundMedia(Track track, int timeScale, DataRef dataRef) {
		super(track, timeScale);
	}
}
